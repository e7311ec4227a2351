/*
 * Part of the stand-in for the app's backend (see MarathonServer): what it serves besides JSON.
 * Images are solid-colour PNGs made here (the colour follows the image's name), documents are
 * one-page PDFs made here from the CMS text in content.json, and the pages the app's WebViews
 * load (CMS pages, the live course map, the spectator guide) are small HTML pages built from the
 * data.
 */
package marathon.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

final class Assets {
    private Assets() { }

    private static final int[] PALETTE = {0xE53935, 0x1E88E5, 0x43A047, 0xFB8C00, 0x8E24AA, 0x00897B, 0xF4511E, 0x3949AB};

    /** A colour picked from the name, so each image is one recognisable solid colour. */
    static int colour(String name) {
        return PALETTE[Math.abs(name.hashCode()) % PALETTE.length];
    }

    /** A w x h PNG of one solid RGB colour. */
    static byte[] png(int w, int h, int rgb) throws IOException {
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int y = 0, i = 0; y < h; y++) {
            raw[i++] = 0;
            for (int x = 0; x < w; x++) {
                raw[i++] = (byte) (rgb >> 16);
                raw[i++] = (byte) (rgb >> 8);
                raw[i++] = (byte) rgb;
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        DataOutputStream hd = new DataOutputStream(ihdr);
        hd.writeInt(w);
        hd.writeInt(h);
        hd.write(new byte[]{8, 2, 0, 0, 0});
        chunk(out, "IHDR", ihdr.toByteArray());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream o = new DataOutputStream(out);
        o.writeInt(data.length);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        o.write(t);
        o.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        o.writeInt((int) crc.getValue());
    }

    /** A one-page PDF (A4) with a title and the text wrapped into lines. */
    static byte[] pdf(String title, String text) {
        List<String> lines = new ArrayList<>();
        StringBuilder line = new StringBuilder();
        for (String word : text.split("\\s+")) {
            if (line.length() + word.length() > 80) { lines.add(line.toString()); line.setLength(0); }
            if (line.length() > 0) line.append(' ');
            line.append(word);
        }
        if (line.length() > 0) lines.add(line.toString());
        StringBuilder content = new StringBuilder("BT /F1 20 Tf 56 780 Td (" + esc(title) + ") Tj ET\n");
        int y = 740;
        for (String l : lines) {
            content.append("BT /F1 11 Tf 56 ").append(y).append(" Td (").append(esc(l)).append(") Tj ET\n");
            y -= 16;
        }
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + content.length() + " >>\nstream\n" + content + "endstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"
        };
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) pdf.append(String.format("%010d 00000 n \n", o));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static String esc(String s) {
        return s.replaceAll("[^\\x20-\\x7E]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
    }

    private static String html(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String doc(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + html(title) + "</title><style>body{font-family:sans-serif;margin:16px;color:#1b1b1b}"
                + "h1{font-size:20px;color:#003478}li{margin:4px 0}.g{color:#2e7d32}.r{color:#c62828}</style></head><body>"
                + "<h1>" + html(title) + "</h1>" + body + "</body></html>";
    }

    /** The HTML page for page/<name>. */
    static String page(MarathonServer s, MarathonServer.Req r) {
        String name = r.tail;
        if (name.startsWith("cms/")) {
            String id = name.substring(4), lang = r.q("lang") == null ? "en" : r.q("lang");
            for (JsonElement e : s.content.getAsJsonArray("cms")) {
                JsonObject c = e.getAsJsonObject();
                if (!c.get("id").getAsString().equals(id)) continue;
                JsonObject t = c.getAsJsonObject("title"), b = c.getAsJsonObject("body");
                return doc(t.get(t.has(lang) ? lang : "en").getAsString(),
                        "<p>" + html((b.has(lang) ? b.get(lang) : b.get("en")).getAsString()) + "</p>");
            }
            return doc(id, "<p>" + html(id.replace('-', ' ')) + "</p>");
        }
        switch (name) {
            case "map": {
                // The app calls setpids('chip:#colour,...'); the page marks those runners along the
                // course from their percent completed.
                StringBuilder pos = new StringBuilder("{");
                for (Race.Runner x : s.race.runners) {
                    pos.append('"').append(x.chip).append("\":[").append(s.race.percent(x)).append(",\"").append(html(x.name())).append("\"],");
                }
                pos.append('}');
                return doc("Course map", "<svg id=\"c\" width=\"100%\" viewBox=\"0 0 1000 120\"><line x1=\"20\" y1=\"60\" x2=\"980\" y2=\"60\" "
                        + "stroke=\"#003478\" stroke-width=\"8\"/></svg><ul id=\"l\"></ul><script>var P=" + pos + ";"
                        + "function setpids(s){var c=document.getElementById('c'),l=document.getElementById('l');l.innerHTML='';"
                        + "c.querySelectorAll('circle').forEach(function(n){n.remove()});s.split(',').forEach(function(e){var f=e.split(':'),p=P[f[0]];"
                        + "if(!p)return;var col=f[1]&&f[1].charAt(0)=='#'?f[1]:'#'+(f[1]||'003478');var n=document.createElementNS('http://www.w3.org/2000/svg','circle');"
                        + "n.setAttribute('cx',20+9.6*p[0]);n.setAttribute('cy',60);n.setAttribute('r',14);n.setAttribute('fill',col);c.appendChild(n);"
                        + "var li=document.createElement('li');li.textContent=p[1]+' '+p[0]+'%';li.style.color=col;l.appendChild(li);});}</script>");
            }
            case "spectator-guide": {
                // The app appends base64("bibNo=...&UUID=...") as the whole query string.
                String bib = null;
                for (String k : r.query.keySet()) {
                    try {
                        for (String kv : MarathonServer.b64(k).split("&")) if (kv.startsWith("bibNo=")) bib = kv.substring(6);
                    } catch (IllegalArgumentException ignored) { }
                }
                if (bib == null) bib = r.q("bibNo");
                Race.Runner x = bib == null ? null : s.race.byChip(bib);
                if (x == null) return doc("Spectator guide", "<p>Search a runner to plan where to cheer.</p>");
                Race.Event ev = s.race.eventOf(x);
                int elapsed = s.race.clock() - ev.start;
                StringBuilder b = new StringBuilder("<p>" + html(x.name()) + " (bib " + x.bib + ", " + html(ev.name) + ")</p><ul>");
                for (JsonElement e : s.race.data.getAsJsonArray("spectatorStops")) {
                    JsonObject st = e.getAsJsonObject();
                    double km = Double.parseDouble(st.get("mile").getAsString()) * Race.KM_PER_MILE;
                    if (km > ev.total() + 0.5) continue;
                    double eta = Endpoints.arrival(s.race, x, Math.min(km, ev.total()));
                    boolean ok = eta - elapsed > Integer.parseInt(st.get("travelTime").getAsString()) * 60;
                    b.append("<li class=\"").append(ok ? "g" : "r").append("\">Mile ").append(st.get("mile").getAsString()).append(" - ")
                            .append(html(st.get("area").getAsString())).append(": ").append(Race.hms(ev.start + Math.round(eta)))
                            .append(ok ? "" : " (passed or out of reach)").append("</li>");
                }
                return doc("Spectator guide", b + "</ul>");
            }
            case "bios": {
                // The featured runners of each event (Race.featured); each bio is anchored by bib.
                StringBuilder b = new StringBuilder();
                for (Race.Event ev : s.race.events.values()) {
                    b.append("<h2>").append(html(ev.name)).append("</h2><ul>");
                    for (Race.Runner x : s.race.featured(ev)) {
                        b.append("<li id=\"").append(x.bib).append("\"><b>").append(html(x.name())).append("</b> (bib ").append(x.bib).append("), ").append(x.age)
                                .append(", ").append(html(x.city)).append(", ").append(x.nation)
                                .append(x.club.isEmpty() ? "" : ", " + html(x.club)).append("</li>");
                    }
                    b.append("</ul>");
                }
                return doc("Featured bios", b.toString());
            }
            case "live":
                return doc("Watch the race", "<p>Live coverage on race day " + s.race.raceDay + ".</p>");
            case "video":
                return doc("Video " + html(String.valueOf(r.q("id"))), "<p>Video player</p>");
            default:
                return doc(name.replace('-', ' '), "<p>" + html(name) + "</p>");
        }
    }

}
