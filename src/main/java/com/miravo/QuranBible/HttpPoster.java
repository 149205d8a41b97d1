/*
 * post builds a body from the name-value pairs, writes it and reads the reply through readBody;
 * httpPost is the same call under another name, and httpGet only reads. Errors are printed and
 * turned into null, so a caller cannot tell a network failure from an HTTP error status.
 */
package com.miravo.QuranBible;

import org.apache.http.NameValuePair;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

/**
 * Plain HTTP calls to the app's server: a form-encoded UTF-8 POST or a GET. Each returns the reply
 * body, or null when the request fails.
 */
public class HttpPoster {

    public static String post(String url, List<NameValuePair> params) {
        try {
            StringBuilder form = new StringBuilder();
            for (NameValuePair pair : params) {
                // The & goes before every pair except the first. Example: pairs a=1 and b="x y"
                // become a=1&b=x+y.
                if (form.length() > 0) form.append('&');
                // A null name or value makes URLEncoder throw, and the catch turns that into null.
                form.append(URLEncoder.encode(pair.getName(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(pair.getValue(), "UTF-8"));
            }
            // An empty params list gives an empty body, which is still sent as a POST.
            byte[] body = form.toString().getBytes("UTF-8");
            HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
            con.setRequestMethod("POST");
            // setDoOutput must come before getOutputStream, or writing the body fails.
            con.setDoOutput(true);
            con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            OutputStream out = con.getOutputStream();
            out.write(body);
            // The stream is closed before readBody, so the whole body is sent before the reply is
            // read.
            out.close();
            return readBody(con);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String httpPost(String url, List<NameValuePair> params) {
        return post(url, params);
    }

    public static String httpGet(String url) {
        try {
            HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
            con.setRequestMethod("GET");
            return readBody(con);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String readBody(HttpURLConnection con) throws java.io.IOException {
        // getInputStream throws for an HTTP error status such as 404, so readBody never returns an
        // error page.
        InputStream in = con.getInputStream();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int length;
        while ((length = in.read(buffer)) != -1) {
            bytes.write(buffer, 0, length);
        }
        in.close();
        // The reply is decoded as UTF-8 whatever charset the server declares.
        return bytes.toString("UTF-8");
    }
}
