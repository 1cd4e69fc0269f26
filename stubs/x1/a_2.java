// Stand-in for an asynchronous HTTP client under its minified name: GETs in the background through
// OkHttp and answers on the main thread.
package x1;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import g2.e_2;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class a_2 {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Request.Builder request = new Request.Builder();

    /** Adds a header to this client's requests. */
    public void b(String name, String value) {
        request.addHeader(name, value);
    }

    /** GETs the url; the handler hears of the answer on the main thread. */
    public void f(String url, c_2 handler) {
        Handler main = new Handler(Looper.getMainLooper());
        CLIENT.newCall(request.url(url).build()).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int status = response.code();
                List<e_2> list = new ArrayList<>();
                for (kotlin.Pair<? extends String, ? extends String> header : response.headers()) {
                    list.add(new e_2(header.getFirst(), header.getSecond()));
                }
                e_2[] answerHeaders = list.toArray(new e_2[0]);
                byte[] body = response.body().bytes();
                response.close();
                main.post(() -> {
                    if (response.isSuccessful()) {
                        handler.w(status, answerHeaders, body);
                    } else {
                        handler.r(status, answerHeaders, body, new IOException("GET " + url + " answered " + status));
                    }
                });
            }

            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> handler.r(0, null, null, new IOException("GET " + url + " failed: " + e, e)));
            }
        });
    }
}
