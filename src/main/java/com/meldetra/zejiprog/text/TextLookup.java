/*
 * Loads every titled entry from a bundled text resource into a map on first use and answers later
 * lookups from that map. find triggers the load lazily under the class lock, so concurrent first
 * calls read the resource only once. load splits the lines into titles and bodies, and toHtml
 * turns each body into one HTML string.
 */
package com.meldetra.zejiprog.text;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;

/**
 * 读书吧各篇正文，按篇名查找。正文在类路径的 chapters.txt（与本类同一目录，UTF-8）：
 * 以“## ”开头的一行是篇名，其下各行直到下一篇名是正文。
 */
public class TextLookup {

    private static HashMap<String, String> texts;

    /**
     * Returns the entry's text as HTML (its lines joined by &lt;br&gt;), or "" when the file
     * holds no entry of that title.
     */
    public static synchronized String find(String key) {
        // A missing resource yields an empty map that is still cached, so every later find returns
        // "" without trying again.
        if (texts == null)
            texts = load();
        String html = texts.get(key);
        if (html == null)
            return "";
        return html;
    }

    private static HashMap<String, String> load() {
        HashMap<String, String> map = new HashMap<String, String>();
        InputStream in = TextLookup.class.getResourceAsStream("chapters.txt");
        if (in == null)
            return map;
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
            String title = null;
            StringBuilder body = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("## ")) {
                    // Each new title stores the previous body. Lines before the first title are
                    // dropped, and a repeated title replaces the earlier entry.
                    if (title != null)
                        map.put(title, toHtml(body));
                    title = line.substring(3).trim();
                    body.setLength(0);
                } else if (title != null) {
                    body.append(line).append('\n');
                }
            }
            if (title != null)
                map.put(title, toHtml(body));
            reader.close();
        } catch (IOException e) {
            // An unreadable file leaves the entries read so far.
        }
        return map;
    }

    // 去掉正文末尾的空行，各行以<br>相接
    private static String toHtml(StringBuilder body) {
        // trim also removes leading blank lines and surrounding spaces, so "a\nb\n\n" becomes
        // "a<br>b".
        String text = body.toString().trim();
        return text.replace("\n", "<br>");
    }
}
