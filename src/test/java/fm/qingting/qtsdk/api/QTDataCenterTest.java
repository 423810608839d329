/*
 * Checks QTDataCenter.requestProgramUrl against a local ContentServer, started once for the class.
 * One test takes the second edition of program 101001, expects bitrate 64 and fetches a byte range
 * from its first URL. The other test expects error code 10013 for program 104005. The callback is
 * asynchronous, so each result goes into an AtomicReference and the test waits until one is set.
 */
package fm.qingting.qtsdk.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import contentserver.ContentServer;
import contentserver.Wait;
import fm.qingting.qtsdk.QTException;
import fm.qingting.qtsdk.entity.Edition;
import fm.qingting.qtsdk.entity.Editions;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import fm.qingting.customize.samsung.NewProcessRunner;

@RunWith(NewProcessRunner.class)
public class QTDataCenterTest {
    @BeforeClass
    public static void startServer() {
        ContentServer.start();
    }

    @Test
    public void programUrlServesAudioRanges() throws Exception {
        AtomicReference<Editions> editions = new AtomicReference<>();
        AtomicReference<QTException> error = new AtomicReference<>();
        QTDataCenter.requestProgramUrl(101, 101001, null, "channel_ondemand", (data, e) -> {
            error.set(e);
            editions.set(data);
        });
        // Waiting on either reference lets a failed request end the wait, so the failure shows up
        // in the assertNull below.
        Wait.until(() -> editions.get() != null || error.get() != null);
        assertNull(error.get());
        Edition high = editions.get().getEditions().get(1);
        assertEquals(64, high.getBitrate());
        // The range bytes=40-99 is inclusive, so 99 − 40 + 1 = 60 bytes come back with status 206,
        // out of a 48044-byte resource.
        Request range = new Request.Builder().url(high.getUrl().get(0)).header("Range", "bytes=40-99").build();
        try (Response r = new OkHttpClient().newCall(range).execute()) {
            assertEquals(206, r.code());
            assertEquals("bytes 40-99/48044", r.header("Content-Range"));
            assertEquals(60, r.body().bytes().length);
        }
    }

    @Test
    public void paidProgramNotBoughtIsRefused() {
        AtomicReference<QTException> error = new AtomicReference<>();
        QTDataCenter.requestProgramUrl(104, 104005, null, null, (data, e) -> error.set(e));
        Wait.until(() -> error.get() != null);
        assertEquals(10013, error.get().getCode());
    }
}
