/*
 * Blocking HTTP client for the content server. init must run first to load baseUrl, since request
 * prefixes every path with it. Each public call then goes through request and parses the JSON
 * reply, except postFeedback, which drops the reply. Network and HTTP errors arrive as
 * IOException, and malformed JSON as JSONException.
 */
package com.brabelio.lib.net.api;

import android.content.Context;

import com.brabelio.lib.bean.Article;
import com.brabelio.lib.bean.ImagesModle;
import com.brabelio.library.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Talks to the content server named by the api_url string. Every call blocks, so callers run it
 * off the main thread.
 */
public class ApiClient {

	/**
	 * Joined directly with paths such as "version", so the resource value must end with a slash.
	 */
	private static String baseUrl;

	public static void init(Context context) {
		baseUrl = context.getString(R.string.api_url);
	}

	/**
	 * The articles of one category, in the server's order.
	 */
	public static List<Article> getArticles(int cateId) throws Exception {
		// E.g. cateId 3 requests articles?cateId=3; a missing title, content or images key in any
		// item throws JSONException and loses the whole list.
		JSONArray array = new JSONArray(request("articles?cateId=" + cateId, null));
		List<Article> articles = new ArrayList<Article>();
		for (int i = 0; i < array.length(); i++) {
			JSONObject item = array.getJSONObject(i);
			Article article = new Article();
			article.setTitle(item.getString("title"));
			article.setContent(item.getString("content"));
			JSONArray images = item.getJSONArray("images");
			List<String> imgList = new ArrayList<String>();
			for (int j = 0; j < images.length(); j++) {
				imgList.add(images.getString(j));
			}
			ImagesModle imagesModle = new ImagesModle();
			imagesModle.setImgList(imgList);
			article.setImagesModle(imagesModle);
			articles.add(article);
		}
		return articles;
	}

	public static void postFeedback(String content, String contact) throws IOException {
		// Both fields are URL-encoded as UTF-8, so "a b" is sent as a+b; only a non-200 status
		// counts as failure.
		request("feedback", "content=" + URLEncoder.encode(content, "UTF-8") + "&contact="
				+ URLEncoder.encode(contact, "UTF-8"));
	}

	/**
	 * The versionCode of the newest release.
	 */
	public static int getLatestVersion() throws Exception {
		return new JSONObject(request("version", null)).getInt("versionCode");
	}

	/**
	 * A GET, or a form POST when form is given; any status but 200 is an IOException.
	 */
	private static String request(String path, String form) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + path).openConnection();
		connection.setConnectTimeout(5000);
		connection.setReadTimeout(10000);
		try {
			if (form != null) {
				// The body must be written before getResponseCode, which sends the request.
				connection.setDoOutput(true);
				connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				OutputStream out = connection.getOutputStream();
				out.write(form.getBytes("UTF-8"));
				out.close();
			}
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP " + connection.getResponseCode());
			}
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			// Stops when read returns -1 at the end of the stream.
			for (int n; (n = in.read(buffer)) > 0;) {
				body.write(buffer, 0, n);
			}
			in.close();
			return body.toString("UTF-8");
		} finally {
			// Runs on every path, including the non-200 throw.
			connection.disconnect();
		}
	}
}
