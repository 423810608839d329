package fm.qingting.qtsdk.entity;

/** A server object the SDK hands back as it is; the app reads none of its fields. */
public class RadioCategoryList {
}
