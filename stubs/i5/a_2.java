// Stand-in for Retrofit's Gson converter factory under its minified name: hands on to
// retrofit2.converter.gson.GsonConverterFactory.
package i5;

import retrofit2.converter.gson.GsonConverterFactory;

public class a_2 {
    public final GsonConverterFactory delegate;

    private a_2(GsonConverterFactory delegate) {
        this.delegate = delegate;
    }

    /** create */
    public static a_2 f() {
        return new a_2(GsonConverterFactory.create());
    }
}
