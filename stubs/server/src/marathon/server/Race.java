/*
 * Part of the stand-in for the app's backend (see MarathonServer): the race itself. Events with
 * their splits come from data/race.json, runners with their stored checkpoint times from
 * data/runners.json; tracking, search, leaderboard and results are computed from those times at
 * the race clock (the real time of day on race day, else the data's replayClock).
 */
package marathon.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Race {
    static final double KM_PER_MILE = 1.609344;

    static final class Event {
        String id, name, api, leaderBoard, km;
        int start;
        List<String> splitIds = new ArrayList<>();
        List<Double> splitKm = new ArrayList<>();
        JsonArray categories;
        double total() { return splitKm.get(splitKm.size() - 1); }
    }

    static final class Runner {
        String chip, bib, first, last, gender, club, nation, city, age, event, color;
        List<Integer> times = new ArrayList<>();
        String name() { return first + " " + last; }
    }

    final JsonObject data;
    final LocalDate raceDay;
    final Map<String, Event> events = new LinkedHashMap<>();
    final List<Runner> runners = new ArrayList<>();
    private final MarathonServer server;

    Race(MarathonServer server, JsonObject race, JsonArray runnerData) {
        this.server = server;
        this.data = race;
        raceDay = LocalDate.parse(race.get("raceDay").getAsString());
        for (JsonElement e : race.getAsJsonArray("events")) {
            JsonObject o = e.getAsJsonObject();
            Event ev = new Event();
            ev.id = o.get("eventId").getAsString();
            ev.name = o.get("eventName").getAsString();
            ev.api = o.get("apiName").getAsString();
            ev.leaderBoard = o.get("leaderBoard").getAsString();
            ev.km = o.get("eventInKm").getAsString();
            ev.start = secs(o.get("start").getAsString());
            ev.categories = o.getAsJsonArray("categories");
            for (JsonElement s : o.getAsJsonArray("splits")) {
                ev.splitIds.add(s.getAsJsonArray().get(0).getAsString());
                ev.splitKm.add(s.getAsJsonArray().get(1).getAsDouble());
            }
            events.put(ev.id, ev);
        }
        for (JsonElement e : runnerData) {
            JsonObject o = e.getAsJsonObject();
            Runner r = new Runner();
            r.chip = s(o, "chip"); r.bib = s(o, "bib"); r.first = s(o, "first"); r.last = s(o, "last");
            r.gender = s(o, "gender"); r.club = s(o, "club"); r.nation = s(o, "nation"); r.city = s(o, "city");
            r.age = s(o, "age"); r.event = s(o, "event"); r.color = s(o, "color");
            for (JsonElement t : o.getAsJsonArray("times")) r.times.add(secs(t.getAsString()));
            runners.add(r);
        }
    }

    private static String s(JsonObject o, String k) { return o.has(k) ? o.get(k).getAsString() : ""; }

    static int secs(String hms) {
        String[] p = hms.split(":");
        int v = 0;
        for (int i = 0; i < 3; i++) v = v * 60 + (i < p.length ? Integer.parseInt(p[i].trim()) : 0);
        return v;
    }

    static String hms(long s) {
        if (s < 0) s = 0;
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60);
    }

    static String pace(double secPerUnit) {
        long s = Math.round(secPerUnit);
        return String.format(Locale.US, "%d:%02d", s / 60, s % 60);
    }

    static String num(double v) {
        String t = String.format(Locale.US, "%.1f", v);
        return t.endsWith(".0") ? t.substring(0, t.length() - 2) : t;
    }

    /** Seconds since midnight (UTC) on race day that tracking answers for. */
    int clock() {
        java.time.Instant now = server.now();
        if (now.atZone(ZoneOffset.UTC).toLocalDate().equals(raceDay)) {
            return now.atZone(ZoneOffset.UTC).toLocalTime().toSecondOfDay();
        }
        return secs(data.get("replayClock").getAsString());
    }

    Runner byChip(String chip) {
        for (Runner r : runners) if (r.chip.equalsIgnoreCase(chip) || r.bib.equals(chip)) return r;
        return null;
    }

    Event eventOf(Runner r) { return events.get(r.event); }

    /** Splits (after START) the runner has crossed at the race clock. */
    int crossed(Runner r) {
        int elapsed = clock() - eventOf(r).start, n = 0;
        for (int t : r.times) if (t <= elapsed) n++; else break;
        return n;
    }

    boolean finished(Runner r) { return crossed(r) == eventOf(r).splitIds.size() - 1; }

    // ---- search ----

    List<Runner> search(String key, String type) {
        List<Runner> out = new ArrayList<>();
        String k = key == null ? "" : key.trim().toLowerCase(Locale.ROOT);
        if (k.isEmpty()) return out;
        for (Runner r : runners) {
            boolean hit;
            if ("club".equalsIgnoreCase(type)) hit = r.club.toLowerCase(Locale.ROOT).contains(k);
            else hit = r.name().toLowerCase(Locale.ROOT).contains(k) || r.last.toLowerCase(Locale.ROOT).startsWith(k)
                    || r.bib.equals(k) || r.chip.equalsIgnoreCase(k);
            if (hit) out.add(r);
        }
        out.sort(Comparator.comparing((Runner r) -> r.last).thenComparing(r -> r.first));
        return out;
    }

    JsonObject individual(Runner r) {
        Event ev = eventOf(r);
        int c = crossed(r);
        JsonObject o = new JsonObject();
        o.addProperty("name", r.name());
        o.addProperty("firstName", r.first);
        o.addProperty("lastName", r.last);
        o.addProperty("shortName", r.first.charAt(0) + "" + r.last.charAt(0));
        o.addProperty("nation", r.nation);
        o.addProperty("city", r.city);
        o.addProperty("age", r.age);
        o.addProperty("chipcode", r.chip);
        o.addProperty("event", ev.id);
        o.addProperty("category", ev.id);
        o.addProperty("race_no", r.bib);
        o.addProperty("bibNumber", r.bib);
        o.addProperty("gender", r.gender);
        o.addProperty("color", r.color);
        o.addProperty("club", r.club);
        o.addProperty("time", c > 0 ? hms(r.times.get(c - 1)) : "00:00:00");
        o.addProperty("finishTime", finished(r) ? hms(r.times.get(c - 1)) : "");
        o.addProperty("percentCompleted", percent(r));
        o.addProperty("isVirtualRun", false);
        return o;
    }

    // ---- tracking ----

    private double avgPaceKm(Runner r, int c) {
        Event ev = eventOf(r);
        return c > 0 ? r.times.get(c - 1) / ev.splitKm.get(c) : 360.0;
    }

    String percent(Runner r) {
        Event ev = eventOf(r);
        int c = crossed(r), elapsed = clock() - ev.start;
        if (c == ev.splitIds.size() - 1) return "100.0";
        if (elapsed <= 0 || r.times.isEmpty()) return "0.0";
        double lastKm = c > 0 ? ev.splitKm.get(c) : 0, lastT = c > 0 ? r.times.get(c - 1) : 0;
        double km = Math.min(lastKm + (elapsed - lastT) / avgPaceKm(r, c), ev.total() * 0.99);
        if (c < r.times.size() || c == 0) return String.format(Locale.US, "%.1f", km * 100 / ev.total());
        return String.format(Locale.US, "%.1f", lastKm * 100 / ev.total());
    }

    String status(Runner r) {
        Event ev = eventOf(r);
        int c = crossed(r), elapsed = clock() - ev.start;
        if (c == ev.splitIds.size() - 1) return "F";
        if (elapsed <= 0 || r.times.isEmpty()) return "NS";
        if (c == r.times.size()) {
            double next = ev.splitKm.get(c + 1) - ev.splitKm.get(c);
            if (elapsed - r.times.get(c - 1) > next * avgPaceKm(r, c) * 2) return "DNF";
        }
        return "R";
    }

    JsonObject runnerInfo(Runner r, boolean mile) {
        Event ev = eventOf(r);
        int c = crossed(r), clock = clock(), elapsed = clock - ev.start;
        double unit = mile ? KM_PER_MILE : 1.0;
        String st = status(r);
        boolean done = "F".equals(st), running = "R".equals(st);
        double avg = avgPaceKm(r, c);
        double lastKm = c > 0 ? ev.splitKm.get(c) : 0;
        int lastT = c > 0 ? r.times.get(c - 1) : 0;
        long predicted = done ? lastT : Math.round(lastT + (ev.total() - lastKm) * avg);
        JsonObject o = individual(r);
        JsonArray cps = new JsonArray(), splitValues = new JsonArray(), paceValues = new JsonArray(), net = new JsonArray();
        double lastSegPace = avg;
        for (int i = 1; i < ev.splitIds.size(); i++) {
            boolean real = i <= c;
            if (!real && !running) break;
            double km = ev.splitKm.get(i), segKm = km - ev.splitKm.get(i - 1);
            long t = real ? r.times.get(i - 1) : Math.round(lastT + (km - lastKm) * avg);
            long prevT = i == 1 ? 0 : (i - 1 <= c ? r.times.get(i - 2) : Math.round(lastT + (ev.splitKm.get(i - 1) - lastKm) * avg));
            double seg = (t - prevT) / segKm;
            if (real) lastSegPace = seg;
            JsonObject cp = new JsonObject();
            cp.addProperty("split", ev.splitIds.get(i));
            cp.addProperty("time", hms(t));
            cp.addProperty("timeOfDay", hms(ev.start + t));
            cp.addProperty("pace", pace(seg * unit));
            cp.addProperty("paceInMiles", pace(seg * KM_PER_MILE));
            cp.addProperty("estimation", String.valueOf(!real));
            cps.add(cp);
            if (real) {
                splitValues.add(num(km / unit));
                paceValues.add(pace(seg * unit));
                net.add(hms(t));
            }
        }
        double kmNow = done ? ev.total() : Double.parseDouble(percent(r)) * ev.total() / 100;
        o.add("checkPoint", cps);
        o.add("splitValues", splitValues);
        o.add("paceValues", paceValues);
        o.add("netTimeValues", net);
        o.addProperty("statusCode", st);
        o.addProperty("lastCrossed", c > 0 ? ev.splitIds.get(c) : "START");
        o.addProperty("lastPointCrossedClockTime", c > 0 ? hms(ev.start + lastT) : "");
        o.addProperty("timeOfDay", c > 0 ? hms(ev.start + lastT) : "");
        o.addProperty("startTime", hms(ev.start));
        o.addProperty("endTime", done ? hms(ev.start + lastT) : null);
        o.addProperty("elapsedTime", hms(done ? lastT : Math.max(elapsed, 0)));
        o.addProperty("activeTime", hms(done ? lastT : Math.max(elapsed, 0)));
        o.addProperty("lastLocationUpdateTime", hms(clock));
        o.addProperty("predictedFinishTime", "NS".equals(st) || "DNF".equals(st) ? "" : hms(predicted));
        o.addProperty("predictedFinishTimeOfDay", "NS".equals(st) || "DNF".equals(st) ? "" : hms(ev.start + predicted));
        o.addProperty("estimationFlag", running);
        o.addProperty("EventInKm", ev.km);
        o.addProperty("distance", num(kmNow / unit));
        o.addProperty("avgKMPace", pace(avg));
        o.addProperty("avgMilePace", pace(avg * KM_PER_MILE));
        o.addProperty("lastKMPace", pace(lastSegPace));
        o.addProperty("lastMilePace", pace(lastSegPace * KM_PER_MILE));
        o.addProperty("pace", pace(avg * unit));
        o.addProperty("viewOnMap", running);
        o.addProperty("viewPhotos", done);
        o.addProperty("shareResults", done);
        o.addProperty("createCard", true);
        o.addProperty("viewCard", true);
        o.addProperty("shareBib", true);
        o.addProperty("victoryClick", done);
        o.addProperty("shareTracking", !"NS".equals(st));
        o.addProperty("shareBadge", String.valueOf(done));
        o.addProperty("spectatorGuide", !done);
        boolean bio = featured(ev).contains(r);
        o.addProperty("probios", bio);
        o.addProperty("probiosLink", bio ? server.link(data.getAsJsonObject("links").get("featuredBiosLink").getAsString() + "#" + r.bib) : "");
        o.addProperty("donateLink", server.link("/page/cms/charity"));
        return o;
    }

    /** The featured runners of an event (the bios page): its three fastest entrants, by their expected finish. */
    List<Runner> featured(Event ev) {
        List<Runner> field = new ArrayList<>();
        for (Runner x : runners) if (x.event.equals(ev.id) && x.times.size() == ev.splitIds.size() - 1) field.add(x);
        field.sort(Comparator.comparingInt(x -> x.times.get(x.times.size() - 1)));
        return field.subList(0, Math.min(3, field.size()));
    }

    // ---- leaderboard and results ----

    /** The furthest split index any runner of the event has crossed; 0 before anyone has. */
    int latestSplit(Event ev) {
        int best = 0;
        for (Runner r : runners) if (r.event.equals(ev.id)) best = Math.max(best, crossed(r));
        return best;
    }

    private boolean inCategory(Runner r, String category) {
        if (category == null || category.isEmpty() || category.equals(r.event)) return true;
        if (category.endsWith("-M40")) return Integer.parseInt(r.age) >= 40;
        return true;
    }

    /** Gender groups of runners ranked by their time at split index i (1-based after START). */
    JsonArray ranked(Event ev, int i, String category, int limit) {
        JsonArray result = new JsonArray();
        for (String g : new String[]{"Female", "Male"}) {
            List<Runner> list = new ArrayList<>();
            for (Runner r : runners) {
                if (r.event.equals(ev.id) && r.gender.equals(g) && inCategory(r, category) && i > 0 && crossed(r) >= i) list.add(r);
            }
            list.sort(Comparator.comparingInt(r -> r.times.get(i - 1)));
            JsonArray rows = new JsonArray();
            for (int k = 0; k < list.size() && k < limit; k++) {
                JsonObject o = individual(list.get(k));
                String atSplit = hms(list.get(k).times.get(i - 1));
                o.addProperty("time", atSplit);
                // The app's leaderboard row shows finishTime: the time at this split.
                o.addProperty("finishTime", atSplit);
                o.addProperty("rank", String.valueOf(k + 1));
                rows.add(o);
            }
            if (rows.size() == 0) continue;
            JsonObject group = new JsonObject();
            group.addProperty("gender", g);
            group.add("list", rows);
            result.add(group);
        }
        return result;
    }

    Event event(String idOrName) {
        if (idOrName != null) {
            for (Event e : events.values()) {
                if (e.id.equalsIgnoreCase(idOrName) || e.api.equalsIgnoreCase(idOrName) || e.name.equalsIgnoreCase(idOrName)) return e;
            }
        }
        return events.values().iterator().next();
    }

    /** Overall finish rank of a runner within event and gender, or 0 when unfinished. */
    int finishRank(Runner r) {
        if (!finished(r)) return 0;
        int rank = 1, t = r.times.get(r.times.size() - 1);
        for (Runner o : runners) {
            if (o != r && o.event.equals(r.event) && o.gender.equals(r.gender) && finished(o)
                    && o.times.get(o.times.size() - 1) < t) rank++;
        }
        return rank;
    }
}
