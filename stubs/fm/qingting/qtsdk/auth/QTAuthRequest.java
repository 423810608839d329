// Stand-in for the SDK's sign-in request (scope and redirect URL of the authorisation page).
package fm.qingting.qtsdk.auth;

public class QTAuthRequest {
    private String redirectUrl;
    private String scope;

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }
}
