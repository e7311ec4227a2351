/*
 * Part of the stand-in for the app's backend (see MarathonServer): the endpoints, by the relative
 * path of the app's Retrofit interfaces. Each answer is computed from the data files and what the
 * app has sent before, in the shape of the bean the app reads.
 */
package marathon.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import static marathon.server.MarathonServer.Reply;
import static marathon.server.MarathonServer.Req;
import static marathon.server.MarathonServer.obj;
import static marathon.server.MarathonServer.ok;
import static marathon.server.MarathonServer.status;

final class Endpoints {
    private Endpoints() { }

    static void register(MarathonServer s) {
        core(s);
        tracking(s);
        media(s);
        engagement(s);
        library(s);
        virtualRun(s);
        pages(s);
    }

    static JsonArray arr(JsonElement... items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    // ---------------------------------------------------------------- core (start, home, settings)

    static void core(MarathonServer s) {
        Race race = s.race;
        s.on("* Time", r -> {
            JsonArray list = new JsonArray();
            // The published app version can be set per request (-Dmarathon.server.appVersion), e.g. to announce an update.
            String published = System.getProperty("marathon.server.appVersion");
            for (Map.Entry<String, JsonElement> e : race.data.getAsJsonObject("versions").entrySet()) {
                boolean app = published != null && e.getKey().equals("APP_VERSION");
                list.add(obj("tag_name", e.getKey(), "value", app ? published : e.getValue().getAsString()));
            }
            for (Map.Entry<String, JsonElement> e : race.data.getAsJsonObject("links").entrySet()) {
                list.add(obj("tag_name", e.getKey(), "value", s.link(e.getValue().getAsString())));
            }
            Race.Event first = race.events.values().iterator().next();
            String raceTime = race.raceDay + " " + Race.hms(first.start) + " UTC";
            return obj("status", ok(), "time", s.nowStamp(), "raceTime", raceTime, "dataList", list);
        });

        s.on("GET openAPI/publicKey", r -> obj("status", true, "publicKey", s.crypto.publicPem()));

        s.on("* MasterData", r -> {
            JsonArray list = new JsonArray();
            for (Race.Event ev : race.events.values()) {
                JsonArray cats = new JsonArray(), splits = new JsonArray();
                for (JsonElement c : ev.categories) {
                    JsonObject o = c.getAsJsonObject().deepCopy();
                    o.addProperty("raceId", ev.id);
                    cats.add(o);
                }
                for (String id : ev.splitIds) splits.add(obj("id", id, "name", id));
                list.add(obj("eventName", ev.name, "apiName", ev.api, "eventId", ev.id, "leaderBoard", ev.leaderBoard,
                        "categoryDetails", cats, "splitDetails", splits, "eventInKm", ev.km));
            }
            return obj("status", ok(), "masterData", list);
        });

        s.on("* getSearchModule", r -> {
            JsonArray list = new JsonArray();
            for (Map.Entry<String, JsonElement> e : race.data.getAsJsonObject("searchKeys").entrySet()) {
                list.add(obj("tag_name", e.getKey(), "tag_value", e.getValue().getAsString()));
            }
            return obj("status", ok(), "dataList", list);
        });

        s.on("* GenerateToken", r -> {
            String t = MarathonServer.newToken();
            s.tokens.add(t);
            return obj("status", ok(), "token", t);
        });

        s.on("* DownloadCount", r -> {
            String uid = r.b("uid");
            if (uid == null || uid.isEmpty()) return status("1", "uid is required");
            boolean fresh = s.devices.putIfAbsent(uid, r.body) == null;
            return status("0", (fresh ? "Device counted" : "Device already counted") + "; downloads: " + s.devices.size());
        });

        s.on("* aboutTheApp", r -> {
            JsonObject about = s.linked(s.lang("about", r.b("lang"))).getAsJsonObject();
            about.addProperty("marathonName", r.b("marathonName"));
            return obj("status", ok(), "aboutTheApp", about);
        });

        s.on("GET getModuleURL", r -> {
            String module = r.q("module"), lang = r.q("lang") == null ? "en" : r.q("lang");
            JsonArray list = new JsonArray();
            for (JsonElement e : s.content.getAsJsonArray("cms")) {
                JsonObject c = e.getAsJsonObject();
                if (!str(c, "module").equalsIgnoreCase(module)) continue;
                String id = str(c, "id");
                boolean page = "cms".equals(str(c, "type"));
                JsonObject title = c.getAsJsonObject("title");
                list.add(obj("eventId", id, "title", (title.has(lang) ? title.get(lang) : title.get("en")).getAsString(),
                        "type", str(c, "type"), "version", str(c, "version"), "tagKey", module + "_" + id,
                        "cmsURL", s.link((page ? "/page/cms/" : "/files/") + id + (page ? "" : ".pdf") + "?lang=" + lang),
                        "link", s.link("/page/cms/" + id + "?lang=" + lang)));
            }
            if (list.size() == 0) return obj("status", status("1", "No content for module " + module), "eventList", list);
            return obj("status", ok(), "eventList", list);
        });

        s.on("* funFactOfTheDay", r -> {
            JsonArray facts = s.content.getAsJsonArray("funFacts");
            LocalDate d = s.today();
            String fact = null;
            for (JsonElement f : facts) {
                if (f.getAsJsonObject().has("date") && str(f.getAsJsonObject(), "date").equals(d.toString())) fact = str(f.getAsJsonObject(), "text");
            }
            if (fact == null) fact = str(facts.get((int) (d.toEpochDay() % facts.size())).getAsJsonObject(), "text");
            return obj("status", ok(), "data", obj("tag_name", "funfact_" + d, "value", fact));
        });

        MarathonServer.Handler register = r -> {
            String uuid = r.b("uuid");
            if (uuid == null || uuid.isEmpty()) return Reply.json(400, obj("status", "failure", "message", "uuid is required"));
            if ("0".equals(r.b("active")) || "false".equalsIgnoreCase(r.b("active"))) {
                s.pushDevices.remove(uuid);
                return obj("status", "success", "message", "Notifications turned off");
            }
            s.pushDevices.put(uuid, r.body);
            return obj("status", "success", "message", "Device registered");
        };
        MarathonServer.Handler deregister = r -> {
            String uuid = r.b("uuid");
            boolean had = uuid != null && s.pushDevices.remove(uuid) != null;
            if (uuid != null) s.favourites.remove(uuid);
            return had ? obj("status", "success", "message", "Device deregistered")
                    : Reply.json(404, obj("status", "failure", "message", "Device not registered"));
        };
        MarathonServer.Handler favourite = r -> {
            String uuid = r.b("uuid");
            if (uuid == null || !s.pushDevices.containsKey(uuid)) {
                return Reply.json(400, obj("status", "failure", "message", "Device not registered for notifications"));
            }
            List<String> chips = new ArrayList<>();
            JsonElement c = r.body.get("chipcode");
            if (c != null && c.isJsonArray()) for (JsonElement e : c.getAsJsonArray()) chips.add(e.getAsString());
            List<String> unknown = new ArrayList<>();
            for (String chip : chips) if (race.byChip(chip) == null) unknown.add(chip);
            if (!unknown.isEmpty()) return Reply.json(400, obj("status", "failure", "message", "Unknown chipcode " + unknown));
            s.favourites.put(uuid, chips);
            return obj("status", "success", "message", chips.size() + " favourite runners saved");
        };
        for (String p : new String[]{"push/register", "push/registerEncrypt"}) s.on("* " + p, register);
        for (String p : new String[]{"push/deregister", "push/deregisterEncrypt"}) s.on("* " + p, deregister);
        for (String p : new String[]{"push/updatefavourite", "push/updatefavouriteEncrypt"}) s.on("* " + p, favourite);

        s.on("* auth/refreshToken", r -> {
            String refresh = r.b("refreshToken");
            String who = refresh == null ? null : s.refreshTokens.remove(refresh);
            // An unknown refresh token gets an answer without a status, which the app's authenticator takes as no new token.
            if (who == null) return Reply.json(200, obj("message", "Invalid refresh token"));
            return login(s, who, "Token refreshed");
        });

        s.on("GET openAPI/timer", r -> {
            JsonObject t = new JsonObject();
            t.addProperty("currentime", s.now().atZone(ZoneOffset.UTC).toLocalDateTime().format(MarathonServer.ISO));
            for (Map.Entry<String, JsonElement> e : race.data.getAsJsonObject("streams").entrySet()) {
                JsonArray w = e.getValue().getAsJsonArray();
                t.addProperty("startTime" + e.getKey(), s.iso(race.raceDay, Race.secs(w.get(0).getAsString())));
                t.addProperty("endTime" + e.getKey(), s.iso(race.raceDay, Race.secs(w.get(1).getAsString())));
            }
            JsonArray main = race.data.getAsJsonObject("streams").getAsJsonArray("");
            boolean live = s.today().equals(race.raceDay)
                    && race.clock() >= Race.secs(main.get(0).getAsString()) && race.clock() <= Race.secs(main.get(1).getAsString());
            t.addProperty("raceNowDisable", String.valueOf(!live));
            t.addProperty("raceNowPopUp", live ? "" : "The live broadcast starts on race day " + race.raceDay);
            t.addProperty("supporterEmailUpdateTill", s.iso(race.raceDay, Race.secs(str(race.data, "supporterEmailUpdateTill"))));
            return obj("eventTime", t, "status", true);
        });

        s.on("GET use-vdn", r -> {
            JsonArray w = race.data.getAsJsonObject("streams").getAsJsonArray("Broadcast");
            boolean live = s.today().equals(race.raceDay)
                    && race.clock() >= Race.secs(w.get(0).getAsString()) && race.clock() <= Race.secs(w.get(1).getAsString());
            return String.valueOf(live);
        });

        s.on("GET storeData", r -> obj("status", ok(), "Places", race.data.get("geofence")));
    }

    /** A login answer for a runner (by chipcode) or a user name, with fresh tokens. */
    static JsonObject login(MarathonServer s, String who, String message) {
        String token = MarathonServer.newToken(), refresh = MarathonServer.newToken();
        s.sessions.put(token, who);
        s.refreshTokens.put(refresh, who);
        Race.Runner runner = s.race.byChip(who);
        JsonObject user;
        if (runner != null) {
            Race.Event ev = s.race.eventOf(runner);
            user = obj("name", runner.name(), "bibNumber", runner.bib, "event", ev.id, "eventInKm", ev.km,
                    "gender", runner.gender, "status", s.race.status(runner), "targetSplitDistanceOfEvent", "5");
        } else {
            user = obj("name", who, "bibNumber", "", "event", "", "eventInKm", "", "gender", "", "status", "", "targetSplitDistanceOfEvent", "");
        }
        return obj("status", true, "token", token, "message", message, "userDetails", user, "refreshToken", refresh);
    }

    /** The runner a session token belongs to, or null. */
    static String session(MarathonServer s, Req r) {
        String t = r.headers.get("token");
        return t == null ? null : s.sessions.get(t);
    }

    static boolean badToken(MarathonServer s, Req r) {
        String t = r.b("tokenId");
        return t != null && !t.isEmpty() && !s.tokens.contains(t);
    }

    // ---------------------------------------------------------------- tracking

    static void tracking(MarathonServer s) {
        Race race = s.race;
        s.on("* SearchRunner", r -> {
            if (badToken(s, r)) return obj("status", false, "message", "Invalid token", "RunnerList", new JsonArray());
            List<Race.Runner> found = race.search(r.b("searchKey"), r.b("typeValue"));
            JsonArray list = new JsonArray();
            for (Race.Runner x : found) list.add(race.individual(x));
            if (found.isEmpty()) return obj("status", false, "message", "No runner found for \"" + r.b("searchKey") + "\"", "RunnerList", list);
            return obj("status", true, "message", found.size() + " runners found", "RunnerList", list);
        });

        MarathonServer.Handler checkpoints = r -> {
            if (badToken(s, r)) return obj("status", false, "message", "Invalid token", "currentTime", s.nowStamp(), "runnerInfo", new JsonArray());
            boolean mile = !"km".equalsIgnoreCase(r.b("unit"));
            JsonArray list = new JsonArray();
            JsonElement keys = r.body.get("searchKey");
            if (keys != null && keys.isJsonArray()) {
                for (JsonElement k : keys.getAsJsonArray()) {
                    String id = k.isJsonObject() ? str(k.getAsJsonObject(), "id") : k.getAsString();
                    Race.Runner x = race.byChip(id);
                    if (x != null) list.add(race.runnerInfo(x, mile));
                }
            }
            if (list.size() == 0) return obj("status", false, "message", "No runner found", "currentTime", s.nowStamp(), "runnerInfo", list);
            return obj("status", true, "message", "", "currentTime", s.nowStamp(), "runnerInfo", list);
        };
        s.on("* FavouriteRunnerInfo", checkpoints);
        s.on("* RaceAmbassador", checkpoints);
        // The result card that "Share result" loads (pid = chipcode): an image once the runner has a finish time.
        s.on("GET shareresult", r -> {
            Race.Runner x = race.byChip(r.q("pid"));
            if (x == null || !race.finished(x)) return Reply.json(404, obj("message", "No result yet"));
            return new Reply(200, "image/png", Assets.png(320, 320, Assets.colour("result-" + x.chip)));
        });

        s.on("* LeaderBoardInfo", r -> {
            if (badToken(s, r)) return obj("result", new JsonArray(), "status", status("1", "Invalid token"), "currentSplit", null);
            Race.Event ev = race.event(r.b("event"));
            String cp = r.b("checkPoint");
            int i = cp == null || "LATEST_POINT".equalsIgnoreCase(cp) ? race.latestSplit(ev) : ev.splitIds.indexOf(cp);
            if (i < 0) return obj("result", new JsonArray(), "status", status("1", "Unknown split " + cp), "currentSplit", null);
            JsonArray result = race.ranked(ev, i, r.b("category"), 10);
            if (result.size() == 0) {
                return obj("result", result, "status", status("1", "No runner has reached " + ev.splitIds.get(i) + " yet"), "currentSplit", ev.splitIds.get(i));
            }
            return obj("result", result, "status", ok(), "currentSplit", ev.splitIds.get(i));
        });

        // In-person login: credentials are base64("email:" + sha256Hash(password)).
        s.on("* login", r -> {
            String cred = r.b("credentials");
            JsonObject acc = null;
            if (cred != null) {
                String plain;
                try { plain = MarathonServer.b64(cred); } catch (IllegalArgumentException e) { plain = ""; }
                int c = plain.lastIndexOf(':');
                for (JsonElement a : race.data.getAsJsonArray("accounts")) {
                    JsonObject o = a.getAsJsonObject();
                    if (c > 0 && str(o, "email").equalsIgnoreCase(plain.substring(0, c)) && str(o, "hash").equals(plain.substring(c + 1))) acc = o;
                }
            }
            if (acc == null) return Reply.json(401, obj("status", false, "message", "Invalid email or password"));
            String auth = MarathonServer.newToken();
            s.authTokens.put(auth, acc.get("customerId").getAsInt());
            return obj("status", true, "type", "physical", "userDetails", obj("authToken", auth, "customerId", acc.get("customerId").getAsInt()));
        });

        MarathonServer.Handler confirmation = r -> {
            Integer customer = s.authTokens.get(String.valueOf(r.b("credentials")));
            if (customer == null || !String.valueOf(customer).equals(r.b("customerId"))) {
                return Reply.json(401, obj("status", false, "message", "Session expired, please log in again"));
            }
            JsonArray list = new JsonArray();
            String event = "";
            for (JsonElement a : race.data.getAsJsonArray("accounts")) {
                JsonObject o = a.getAsJsonObject();
                if (o.get("customerId").getAsInt() != customer) continue;
                for (JsonElement c : o.getAsJsonArray("chips")) {
                    Race.Runner x = race.byChip(c.getAsString());
                    Race.Event ev = race.eventOf(x);
                    event = "physicalRunner";
                    int wave = 1 + Integer.parseInt(x.bib.replaceAll("\\D", "")) % 4;
                    list.add(obj("affiliateName", x.club, "age_gender", x.age + " " + x.gender.charAt(0), "baggage", "Bag area " + (char) ('A' + wave - 1),
                            "bibNumber", x.bib, "bibPickUpTime", race.raceDay.minusDays(2) + " 10:00-18:00", "name", x.name(),
                            "startTime", Race.hms(ev.start + (wave - 1) * 600), "tourGroup", "", "transportation", "Shuttle " + wave,
                            "wave_corral", "Wave " + wave, "customerID", String.valueOf(customer)));
                }
            }
            return obj("runnerEvent", event, "runnerList", list, "status", true);
        };
        s.on("* ConfirmationPage", confirmation);

        s.on("* auth/confirmationPage", r -> {
            Integer customer = s.authTokens.get(String.valueOf(r.b("credentials")));
            if (customer == null) return Reply.json(401, obj("status", false, "message", "Session expired, please log in again"));
            for (JsonElement a : race.data.getAsJsonArray("accounts")) {
                JsonObject o = a.getAsJsonObject();
                if (o.get("customerId").getAsInt() == customer) return login(s, o.getAsJsonArray("chips").get(0).getAsString(), "Logged in");
            }
            return Reply.json(401, obj("status", false, "message", "No runner for this account"));
        });

        s.on("* resetPwd", r -> {
            String email = r.b("emailId");
            for (JsonElement a : race.data.getAsJsonArray("accounts")) {
                if (str(a.getAsJsonObject(), "email").equalsIgnoreCase(email)) {
                    return obj("status", true, "code", "0", "message", "A reset link has been sent to " + email);
                }
            }
            return obj("status", false, "code", "1", "message", "No account found for " + email);
        });

        // Spectator guide: stops along the course, green while the spectator can still get there.
        s.on("* GetSplitInfo", r -> spectator(s, r, false));
        s.on("* getSavedSplit", r -> spectator(s, r, true));
        s.on("* updateEntry", r -> {
            Race.Runner x = race.byChip(String.valueOf(r.b("bibNo")));
            if (x == null) return obj("code", "1", "message", "Unknown bib " + r.b("bibNo"));
            List<String> miles = new ArrayList<>();
            for (String m : String.valueOf(r.b("mileInfo")).split(",")) if (!m.trim().isEmpty()) miles.add(m.trim());
            s.spectatorMiles.put(r.b("UUID") + "|" + x.bib, miles);
            return obj("code", "0", "message", "Saved " + miles.size() + " mile markers");
        });

        s.on("* getDigitalCertificate", r -> {
            String name = r.b("name");
            for (Race.Runner x : race.runners) {
                if (x.name().equalsIgnoreCase(String.valueOf(name)) && race.finished(x)) {
                    return obj("code", "0", "certificate", s.link("/files/certificate-" + x.chip + ".pdf"));
                }
            }
            return obj("code", "1", "certificate", null);
        });
    }

    /** Seconds after the event start at which the runner reaches km (stored or predicted). */
    static double arrival(Race race, Race.Runner x, double km) {
        Race.Event ev = race.eventOf(x);
        int c = race.crossed(x);
        for (int i = 1; i <= c; i++) {
            if (ev.splitKm.get(i) >= km) {
                double k0 = ev.splitKm.get(i - 1), t0 = i == 1 ? 0 : x.times.get(i - 2);
                return t0 + (x.times.get(i - 1) - t0) * (km - k0) / (ev.splitKm.get(i) - k0);
            }
        }
        double lastKm = c > 0 ? ev.splitKm.get(c) : 0, lastT = c > 0 ? x.times.get(c - 1) : 0;
        double pace = c > 0 ? lastT / lastKm : 360;
        return lastT + (km - lastKm) * pace;
    }

    static Object spectator(MarathonServer s, Req r, boolean saved) {
        Race race = s.race;
        Race.Runner x = race.byChip(String.valueOf(r.b("bibNo")));
        if (x == null) return obj("status", status("1", "Unknown bib " + r.b("bibNo")), "bibNo", r.b("bibNo"), "name", "",
                "availableMileMarker", new JsonArray(), "greenMileMarker", new JsonArray(), "redMileMarker", new JsonArray(), "spectatorData", new JsonArray());
        Race.Event ev = race.eventOf(x);
        int elapsed = race.clock() - ev.start;
        JsonArray available = new JsonArray(), green = new JsonArray(), red = new JsonArray(), data = new JsonArray();
        List<String> chosen = s.spectatorMiles.getOrDefault(r.b("UUID") + "|" + x.bib, Collections.emptyList());
        String selected = r.b("selectedMile");
        for (JsonElement e : race.data.getAsJsonArray("spectatorStops")) {
            JsonObject st = e.getAsJsonObject();
            double km = Double.parseDouble(str(st, "mile")) * Race.KM_PER_MILE;
            if (km > ev.total() + 0.5) continue;
            String mile = str(st, "mile");
            available.add(mile);
            double eta = arrival(race, x, Math.min(km, ev.total()));
            boolean reachable = eta - elapsed > Integer.parseInt(str(st, "travelTime")) * 60;
            (reachable ? green : red).add(mile);
            boolean include = saved ? chosen.contains(mile) : selected == null || selected.isEmpty() || selected.equals(mile);
            if (!include) continue;
            String transit = s.link("/page/cms/transit-" + st.get("id").getAsInt());
            if (saved) {
                data.add(obj("ETA", Race.hms(ev.start + Math.round(eta)), "area", str(st, "area"), "id", st.get("id").getAsInt(),
                        "latLong", str(st, "latLong"), "split", "Mile " + mile, "stationDetails", str(st, "station"),
                        "trains", st.get("trains"), "transitURL", transit, "travelTime", str(st, "travelTime") + " min"));
            } else {
                data.add(obj("id", st.get("id").getAsInt(), "trains", st.get("trains"), "transitURL", transit,
                        "travelTime", str(st, "travelTime") + " min"));
            }
        }
        JsonObject o = obj("availableMileMarker", available, "bibNo", x.bib, "greenMileMarker", green, "name", x.name(),
                "redMileMarker", red, "spectatorData", data);
        if (!saved) o.add("status", status("0", "Success"));
        return o;
    }

    // ---------------------------------------------------------------- cheer cards and media

    static void media(MarathonServer s) {
        s.on("* inspirebooth/getAllTemplates", r -> obj("status", ok(), "templateList", images(s, "templates")));
        s.on("* getAllTemplates", r -> obj("status", ok(), "templateList", images(s, "templates")));
        s.on("* inspirebooth/getAllStickers", r -> obj("status", ok(), "stickerList", images(s, "stickers")));

        // Cheer cards made for runners: a card per finished or running runner, 5 to a page.
        MarathonServer.Handler cards = r -> {
            int page = r.body.has("pageNumber") && !r.body.get("pageNumber").isJsonNull() ? r.body.get("pageNumber").getAsInt() : 1;
            String key = r.b("chipcode") != null ? r.b("chipcode") : r.b("bibNumber");
            List<Race.Runner> list = new ArrayList<>();
            for (Race.Runner x : s.race.runners) {
                if (s.race.crossed(x) == 0) continue;
                if (key != null && !key.isEmpty() && !x.chip.equalsIgnoreCase(key) && !x.bib.equals(key)) continue;
                list.add(x);
            }
            int size = 5, total = Math.max(1, (list.size() + size - 1) / size);
            JsonArray data = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(list.size(), page * size) && i >= 0; i++) {
                Race.Runner x = list.get(i);
                data.add(obj("chipcode", x.chip, "imagepath", s.link("/img/card-" + x.chip + ".png"), "date", s.race.raceDay.toString()));
            }
            return obj("currentPage", page, "totalPage", total, "data", data, "status", list.isEmpty() ? 1 : 0);
        };
        s.on("* fetch/getAll", cards);
        s.on("* fetch/search", cards);

        s.on("GET public/index", r -> {
            Race.Runner x = s.race.byChip(String.valueOf(r.q("chipcode")));
            JsonArray list = new JsonArray();
            for (JsonElement e : s.content.getAsJsonArray("cheerCms")) {
                JsonObject c = e.getAsJsonObject();
                list.add(obj("eventId", str(c, "id"), "title", str(c, "title"), "type", "cms", "version", "1",
                        "cmsURL", s.link("/page/cms/" + str(c, "id") + (x == null ? "" : "?chipcode=" + x.chip))));
            }
            if (x == null) return obj("eventList", list, "distance", 0, "percentage", 0, "status", status("1", "Unknown runner"));
            double pct = Double.parseDouble(s.race.percent(x));
            return obj("eventList", list, "distance", (int) Math.round(pct * Double.parseDouble(s.race.eventOf(x).km) / 100),
                    "percentage", (int) Math.round(pct), "status", ok());
        });

        s.on("* Images", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.content.getAsJsonArray("gallery")) {
                String id = e.getAsString();
                list.add(obj("imageName", id, "imagePath", s.link("/img/" + id + ".png"), "iconPath", s.link("/img/" + id + ".png?size=32")));
            }
            return obj("status", ok(), "imageList", list);
        });

        MarathonServer.Handler videos = r -> {
            String uid = r.b("uid"), liked = r.b("videoId");
            if (liked != null && uid != null) {
                Set<String> who = s.likes.computeIfAbsent(liked, k -> ConcurrentHashMap.newKeySet());
                if (!who.add(uid)) who.remove(uid);
            }
            JsonArray groups = new JsonArray();
            for (JsonElement g : s.content.getAsJsonArray("videos")) {
                JsonArray vids = new JsonArray();
                for (JsonElement v : g.getAsJsonObject().getAsJsonArray("videos")) {
                    JsonObject o = v.getAsJsonObject();
                    Set<String> who = s.likes.getOrDefault(str(o, "id"), Collections.emptySet());
                    vids.add(obj("thumbnailPath", s.link("/img/video-" + str(o, "id") + ".png"), "videoPath", s.link("/page/video?id=" + str(o, "id")),
                            "video_id", str(o, "id"), "video_title", str(o, "title"), "likedStatus", uid != null && who.contains(uid) ? 1 : 0,
                            "totalLikes", who.size()));
                }
                groups.add(obj("serviceName", str(g.getAsJsonObject(), "serviceName"), "videos", vids));
            }
            return obj("status", ok(), "videoList", groups);
        };
        s.on("* VideoDetails", videos);
        s.on("* LikeVideo", videos);
    }

    static JsonArray images(MarathonServer s, String kind) {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.content.getAsJsonObject("inspirebooth").getAsJsonArray(kind)) {
            String id = e.getAsString();
            list.add(obj("id", id, "src", s.link("/img/" + kind + "-" + id + ".png")));
        }
        return list;
    }

    // ---------------------------------------------------------------- feeds, partners, survey, poll

    static void engagement(MarathonServer s) {
        s.on("GET getFeeds", r -> {
            String type = String.valueOf(r.q("type"));
            JsonArray posts = s.content.getAsJsonArray("posts");
            switch (type) {
                case "twitter": {
                    JsonArray out = new JsonArray();
                    long id = 1900000000000L;
                    for (JsonElement p : posts) {
                        JsonObject o = p.getAsJsonObject();
                        String when = str(o, "date");
                        out.add(obj("screen_name", "citymarathon", "name", "City Marathon", "createdAt", twitterDate(when), "text", str(o, "text"),
                                "retweet_count", str(o, "shares"), "favorite_count", str(o, "likes"), "isRetweeted", false,
                                "profileImageUrl", s.link("/img/profile.png"), "profileImageUrlHttps", s.link("/img/profile.png"),
                                "image_Url", s.link("/img/post-" + str(o, "id") + ".png"), "id", id, "id_str", String.valueOf(id),
                                "url", s.link("/page/social?n=twitter&post=" + str(o, "id")),
                                "entities", obj("media", new JsonArray()), "user", obj("name", "City Marathon", "screen_name", "citymarathon")));
                        id++;
                    }
                    return out;
                }
                case "facebook": {
                    JsonArray out = new JsonArray();
                    for (JsonElement p : posts) {
                        JsonObject o = p.getAsJsonObject();
                        out.add(obj("id", "fb_" + str(o, "id"), "message", str(o, "text"), "picture", s.link("/img/post-" + str(o, "id") + ".png"),
                                "link", s.link("/page/social?n=facebook&post=" + str(o, "id")), "name", "City Marathon", "type", "photo",
                                "createdTime", str(o, "date") + "+0000", "updatedTime", str(o, "date") + "+0000", "isHidden", false, "isExpired", false,
                                "shares", obj("count", str(o, "shares")), "from", obj("name", "City Marathon", "category", "Sports Event", "id", "1"),
                                "likes", obj("data", new JsonArray(), "summary", obj("totalCount", Integer.parseInt(str(o, "likes")), "can_like", true, "has_liked", false))));
                    }
                    return obj("data", out);
                }
                case "instagram": {
                    JsonArray out = new JsonArray();
                    for (JsonElement p : posts) {
                        JsonObject o = p.getAsJsonObject();
                        out.add(obj("media_url", s.link("/img/post-" + str(o, "id") + ".png"), "imageWidth", "64", "imageHeight", "64",
                                "likeCount", str(o, "likes"), "caption", str(o, "text"), "media_type", "IMAGE", "createdTime", twitterDate(str(o, "date")),
                                "link", s.link("/page/social?n=instagram&post=" + str(o, "id"))));
                    }
                    return obj("status", ok(), "feeds", out);
                }
                default:
                    return Reply.json(400, obj("status", status("1", "Unknown feed type " + type)));
            }
        });

        s.on("* getPartners", r -> {
            JsonArray groups = new JsonArray();
            for (JsonElement g : s.content.getAsJsonArray("partners")) {
                JsonObject o = g.getAsJsonObject();
                JsonArray list = new JsonArray();
                for (JsonElement p : o.getAsJsonArray("list")) {
                    String name = p.getAsString(), slug = name.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-");
                    list.add(obj("title", name, "imageurl", s.link("/img/partner-" + slug + ".png"), "link", s.link("/page/cms/partner-" + slug)));
                }
                groups.add(obj("title", str(o, "title"), "partnersList", list));
            }
            JsonArray sponsors = groups.get(0).getAsJsonObject().getAsJsonArray("partnersList");
            JsonArray partners = new JsonArray();
            for (int i = 1; i < groups.size(); i++) partners.addAll(groups.get(i).getAsJsonObject().getAsJsonArray("partnersList"));
            JsonObject main = obj("sponsorList", sponsors, "partnerList", partners);
            return obj("status", ok(), "partnerData", arr(main), "partnerGroups", groups);
        });

        s.on("* PollSustainability", r -> {
            JsonObject done = s.surveys.get(String.valueOf(r.b("uuid")));
            if (done == null) return obj("status", status("1", "Survey not taken yet"), "pollSustainability", null);
            return obj("status", status("0", "You have already taken the survey"), "pollSustainability", done);
        });
        s.on("* insertPollScore", r -> {
            String uuid = r.b("uuid");
            if (uuid == null || uuid.isEmpty()) return obj("status", status("1", "uuid is required"), "pollSustainability", null);
            JsonObject done = s.surveys.get(uuid);
            if (done != null) return obj("status", status("0", "You have already taken the survey"), "pollSustainability", done);
            int score;
            try { score = (int) Math.round(Double.parseDouble(String.valueOf(r.b("score")))); } catch (NumberFormatException e) {
                return obj("status", status("1", "score must be a number"), "pollSustainability", null);
            }
            JsonObject band = null;
            for (JsonElement b : s.content.getAsJsonObject("survey").getAsJsonArray("bands")) {
                if (score >= b.getAsJsonObject().get("min").getAsInt()) band = b.getAsJsonObject();
            }
            JsonObject result = obj("score", String.valueOf(score), "message1", str(band, "message1"), "message2", str(band, "message2"),
                    "message3", str(band, "message3"), "donateLink", s.link("/page/cms/charity"), "readMoreLink", s.link("/page/cms/sustainability"),
                    "answer", r.b("answer"));
            s.surveys.put(uuid, result);
            return obj("status", ok(), "pollSustainability", result);
        });

        s.on("* getJson", r -> obj("status", ok(), "Array", poll(s, r.b("uuid"), r.b("lang"))));
        s.on("* storeJson", r -> {
            String uuid = r.b("uuid");
            if (uuid == null) return obj("status", status("1", "uuid is required"), "Array", new JsonArray());
            JsonElement res = r.body.get("results");
            if (res != null && res.isJsonArray()) {
                Map<String, String> mine = s.pollVotes.computeIfAbsent(uuid, k -> new ConcurrentHashMap<>());
                for (JsonElement e : res.getAsJsonArray()) mine.put(str(e.getAsJsonObject(), "qID"), str(e.getAsJsonObject(), "optionKey"));
            }
            return obj("status", ok(), "Array", poll(s, uuid, r.b("lang")));
        });
    }

    static String twitterDate(String isoLocal) {
        java.time.LocalDateTime t = java.time.LocalDateTime.parse(isoLocal);
        return t.atOffset(ZoneOffset.UTC).format(java.time.format.DateTimeFormatter.ofPattern("EEE MMM dd HH:mm:ss Z yyyy", Locale.ENGLISH));
    }

    /** Poll questions with base votes from the data plus the votes sent, as percentages. */
    static JsonArray poll(MarathonServer s, String uuid, String lang) {
        JsonArray out = new JsonArray();
        for (JsonElement q : s.content.getAsJsonArray("poll")) {
            JsonObject qo = q.getAsJsonObject();
            String qid = str(qo, "qID");
            Map<String, Integer> count = new LinkedHashMap<>();
            for (JsonElement o : qo.getAsJsonArray("options")) count.put(str(o.getAsJsonObject(), "key"), o.getAsJsonObject().get("base").getAsInt());
            for (Map<String, String> v : s.pollVotes.values()) if (count.containsKey(v.get(qid))) count.merge(v.get(qid), 1, Integer::sum);
            int total = 0;
            for (int c : count.values()) total += c;
            String mine = uuid == null ? null : s.pollVotes.getOrDefault(uuid, Collections.emptyMap()).get(qid);
            JsonArray opts = new JsonArray();
            int idx = 0, selected = -1;
            for (JsonElement o : qo.getAsJsonArray("options")) {
                JsonObject oo = o.getAsJsonObject();
                String key = str(oo, "key");
                if (key.equals(mine)) selected = idx;
                opts.add(obj("optionKey", key, "optionValue", str(oo, "value"), "color", str(oo, "color"),
                        "percentage", total == 0 ? "0" : String.format(Locale.US, "%.1f", count.get(key) * 100.0 / total)));
                idx++;
            }
            out.add(obj("qID", qid, "question", str(qo, "question"), "selectedOption", selected, "options", opts));
        }
        return out;
    }

    // ---------------------------------------------------------------- library modules (job 33)

    static void library(MarathonServer s) {
        Race race = s.race;
        s.on("* NewsFeed", r -> obj("status", ok(), "news", s.linked(s.content.get("news"))));
        s.on("* RaceDayHighlights", r -> obj("status", ok(), "raceDayHighlights", s.linked(s.content.get("highlights"))));
        s.on("* areYouReady", r -> obj("status", ok(), "areYouReady", s.linked(s.content.get("areYouReady"))));
        s.on("* getCharity", r -> {
            JsonObject c = s.content.getAsJsonObject("charity");
            return obj("status", ok(), "description", str(c, "description"), "ngoData", s.linked(c.get("ngoData")));
        });
        s.on("* StoreImpact", r -> {
            String page = r.b("pageName");
            JsonArray out = new JsonArray();
            for (JsonElement e : s.content.getAsJsonArray("outsideLinks")) {
                JsonObject o = e.getAsJsonObject();
                if (page == null || page.isEmpty() || str(o, "page").equalsIgnoreCase(page)) out.add(s.linked(o));
            }
            return obj("status", out.size() == 0 ? status("1", "No links for " + page) : ok(), "data", out);
        });
        s.on("* getToTheStartLine", r -> {
            JsonArray out = new JsonArray();
            for (Race.Event ev : race.events.values()) {
                JsonArray details = new JsonArray();
                for (JsonElement d : s.content.getAsJsonArray("startLine")) details.add(d);
                out.add(obj("eventName", ev.name, "eventType", ev.id, "latitude", "59.3326", "longitude", "18.0649",
                        "raceDate", race.raceDay.toString(), "raceTime", Race.hms(ev.start), "details", details));
            }
            return obj("status", ok(), "getToTheStartLine", out);
        });
        s.on("GET getForecastWeather", r -> obj("status", ok(), "weather", arr(forecast(s))));

        // Third-party weather stand-ins (the app's weather URLs become settings pointing here).
        s.on("GET data/2.5/weather", r -> {
            double lat = Double.parseDouble(r.q("lat") == null ? "0" : r.q("lat")), lon = Double.parseDouble(r.q("lon") == null ? "0" : r.q("lon"));
            double temp = 283.15 + 8 * Math.cos(Math.toRadians(lat)) + weatherSwing(s);
            return obj("coord", obj("lat", lat, "lon", lon), "weather", arr(obj("id", 801, "main", "Clouds", "description", "few clouds", "icon", "02d")),
                    "main", obj("temp", round1(temp), "temp_min", round1(temp - 3), "temp_max", round1(temp + 3), "humidity", 70, "pressure", 1013),
                    "wind", obj("speed", 3.6, "deg", 240), "name", "Course", "cod", 200, "dt", s.now().getEpochSecond());
        });
        s.on("GET forecast/*", r -> {
            String[] p = r.tail.split("/");
            String[] ll = p[p.length - 1].split(",");
            double lat = Double.parseDouble(ll[0]), lon = ll.length > 1 ? Double.parseDouble(ll[1]) : 0;
            // Likewise unlike a real forecast service, every figure here comes from the latitude
            // and the day of the year alone. The summary, icon, humidity, wind and rain chance of
            // "currently" are fixed, and the seven days follow a set pattern of small offsets from
            // one base value, with alternating icons. The longitude after the comma is only echoed
            // back.
            double base = 50 + 15 * Math.cos(Math.toRadians(lat)) + weatherSwing(s) * 1.8;
            JsonArray days = new JsonArray();
            long t0 = s.today().atStartOfDay(ZoneOffset.UTC).toEpochSecond();
            for (int i = 0; i < 7; i++) {
                days.add(obj("temperatureMin", String.valueOf(Math.round(base - 6 + i % 3)), "temperatureMax", String.valueOf(Math.round(base + 4 + i % 2)),
                        "time", String.valueOf(t0 + i * 86400L), "icon", i % 2 == 0 ? "partly-cloudy-day" : "clear-day"));
            }
            return obj("latitude", lat, "longitude", lon, "offset", 0.0, "timezone", "UTC", "currentTime", String.valueOf(s.now().getEpochSecond()),
                    "currently", obj("time", s.now().getEpochSecond(), "summary", "Partly Cloudy", "icon", "partly-cloudy-day",
                            "temperature", round1(base), "humidity", 0.7, "windSpeed", 8.1, "precipProbability", 0.1),
                    "daily", obj("data", days));
        });

        // Results: ranked finishers of this race, searched by name or bib, and earlier years.
        s.on("* Results", r -> {
            Race.Event ev = race.event(r.b("event"));
            JsonArray res = race.ranked(ev, ev.splitIds.size() - 1, r.b("category"), 50);
            return obj("result", res, "status", res.size() == 0 ? status("1", "No finishers yet") : ok());
        });
        s.on("* searchResult", r -> {
            JsonArray out = new JsonArray();
            for (Race.Runner x : race.search(r.b("searchKey"), "runner")) {
                int rank = race.finishRank(x);
                if (rank == 0) continue;
                String t = Race.hms(x.times.get(x.times.size() - 1));
                out.add(obj("category", race.eventOf(x).name, "rank", String.valueOf(rank), "gunTime", Race.hms(x.times.get(x.times.size() - 1) + 20),
                        "event", race.eventOf(x).id, "name", x.name(), "gender", x.gender, "bibNumber", x.bib, "netTime", t, "nation", x.nation));
            }
            return obj("status", out.size() == 0 ? status("1", "No result found") : ok(), "result", out);
        });
        s.on("* PreviousResults", r -> {
            JsonArray years = new JsonArray();
            for (JsonElement y : s.content.getAsJsonArray("pastResults")) {
                JsonObject yo = y.getAsJsonObject();
                JsonArray evs = new JsonArray();
                for (JsonElement e : yo.getAsJsonArray("events")) {
                    JsonObject eo = e.getAsJsonObject();
                    JsonArray cats = new JsonArray();
                    for (String g : new String[]{"Female", "Male"}) {
                        List<String[]> rows = new ArrayList<>();
                        for (JsonElement row : eo.getAsJsonArray("results")) {
                            String[] f = row.getAsString().split("\\|");
                            if (f[3].equals(g)) rows.add(f);
                        }
                        rows.sort((a, b) -> a[4].compareTo(b[4]));
                        JsonArray list = new JsonArray();
                        for (int i = 0; i < rows.size(); i++) {
                            String[] f = rows.get(i);
                            list.add(obj("rank", String.valueOf(i + 1), "name", f[0], "bib", f[1], "nationality", f[2], "gender", g, "time", f[4]));
                        }
                        cats.add(obj("category", g, "results", list));
                    }
                    evs.add(obj("event_name", str(eo, "event"), "categories", cats));
                }
                years.add(obj("year", str(yo, "year"), "past_results", evs));
            }
            return obj("status", ok(), "past_results_array", years, "records", records(s));
        });
        s.on("* getcategories", r -> {
            JsonArray out = new JsonArray();
            for (Race.Event ev : race.events.values()) out.add(obj("shortName", ev.id, "className", ev.name));
            return obj("status", "OK", "data", out);
        });
        s.on("* lidingoloppet", r -> {
            int year = r.body.has("year") && !r.body.get("year").isJsonNull() ? r.body.get("year").getAsInt() : race.raceDay.getYear() - 1;
            String ev = r.b("eventID");
            JsonArray out = new JsonArray();
            for (String[] f : pastRows(s, year, ev)) {
                String[] n = f[0].split(" ", 2);
                out.add(obj("firstName", n[0], "lastName", n.length > 1 ? n[1] : "", "rank", f[5], "club", f[6], "timeFinish", f[4],
                        "bornYear", String.valueOf(year - 30), "bibNumber", f[1], "eventName", f[7]));
            }
            return obj("status", out.size() == 0 ? "NO_DATA" : "OK", "data", out);
        });
        s.on("* search", r -> {
            String first = String.valueOf(r.b("firstName")).toLowerCase(Locale.ROOT), last = String.valueOf(r.b("lastName")).toLowerCase(Locale.ROOT);
            int year = r.body.has("year") && !r.body.get("year").isJsonNull() ? r.body.get("year").getAsInt() : 0;
            JsonArray out = new JsonArray();
            for (JsonElement y : s.content.getAsJsonArray("pastResults")) {
                int yy = y.getAsJsonObject().get("year").getAsInt();
                if (year != 0 && yy != year) continue;
                for (String[] f : pastRows(s, yy, null)) {
                    String name = f[0].toLowerCase(Locale.ROOT);
                    if ((!first.equals("null") && !first.isEmpty() && !name.startsWith(first)) || (!last.equals("null") && !last.isEmpty() && !name.endsWith(last))) continue;
                    String[] n = f[0].split(" ", 2);
                    out.add(obj("eventName", f[7], "firstName", n[0], "lastName", n.length > 1 ? n[1] : "", "club", f[6], "nationality", f[2],
                            "year", String.valueOf(yy), "placeFinish", f[5], "timeFinish", f[4], "gender", f[3], "bibNumber", f[1], "className", f[7],
                            "shortName", f[7], "distance", "", "resultMs", String.valueOf(Race.secs(f[4]) * 1000L)));
                }
            }
            return obj("status", out.size() == 0 ? "NO_DATA" : "OK", "data", obj("ventureResult", out));
        });
    }

    static double weatherSwing(MarathonServer s) {
        return 3 * Math.sin(s.today().getDayOfYear() / 58.0 * Math.PI);
    }

    static double round1(double v) { return Math.round(v * 10) / 10.0; }

    static JsonObject forecast(MarathonServer s) {
        LocalDate d = s.race.raceDay;
        double base = 9 + weatherSwing(s);
        JsonArray hourly = new JsonArray();
        for (int h = 6; h <= 14; h += 2) {
            double t = base + (h - 6) * 0.8;
            hourly.add(obj("time", String.format(Locale.US, "%02d:00", h), "temperature", String.valueOf(Math.round(t)),
                    "color", t < 10 ? "#1E88E5" : t < 15 ? "#43A047" : "#FB8C00"));
        }
        return obj("humidity", "70%", "wind", "12 km/h", "sunrise", "06:52", "sunset", "16:31",
                "month", d.getMonth().getDisplayName(java.time.format.TextStyle.FULL, Locale.ENGLISH), "day", String.valueOf(d.getDayOfMonth()),
                "location", "Start area", "minTemp", String.valueOf(Math.round(base)), "maxTemp", String.valueOf(Math.round(base + 6.4)), "hourly", hourly);
    }

    /** Rows of a past year: name|bib|nation|gender|time, with rank, club and event added. */
    static List<String[]> pastRows(MarathonServer s, int year, String event) {
        List<String[]> out = new ArrayList<>();
        for (JsonElement y : s.content.getAsJsonArray("pastResults")) {
            if (y.getAsJsonObject().get("year").getAsInt() != year) continue;
            for (JsonElement e : y.getAsJsonObject().getAsJsonArray("events")) {
                String ev = str(e.getAsJsonObject(), "event");
                if (event != null && !event.isEmpty() && !ev.equalsIgnoreCase(event)) continue;
                List<String[]> rows = new ArrayList<>();
                for (JsonElement row : e.getAsJsonObject().getAsJsonArray("results")) rows.add(row.getAsString().split("\\|"));
                rows.sort((a, b) -> a[4].compareTo(b[4]));
                for (int i = 0; i < rows.size(); i++) {
                    String[] f = rows.get(i);
                    out.add(new String[]{f[0], f[1], f[2], f[3], f[4], String.valueOf(i + 1), f.length > 5 ? f[5] : "", ev});
                }
            }
        }
        return out;
    }

    /** Course records: the fastest time per event and gender over the past years. */
    static JsonArray records(MarathonServer s) {
        Map<String, String[]> best = new LinkedHashMap<>();
        for (JsonElement y : s.content.getAsJsonArray("pastResults")) {
            int year = y.getAsJsonObject().get("year").getAsInt();
            for (JsonElement e : y.getAsJsonObject().getAsJsonArray("events")) {
                String ev = str(e.getAsJsonObject(), "event");
                for (JsonElement row : e.getAsJsonObject().getAsJsonArray("results")) {
                    String[] f = row.getAsString().split("\\|");
                    String key = ev + "|" + f[3];
                    if (!best.containsKey(key) || f[4].compareTo(best.get(key)[4]) < 0) best.put(key, new String[]{f[0], f[1], f[2], f[3], f[4], String.valueOf(year), ev});
                }
            }
        }
        JsonArray out = new JsonArray();
        for (String[] f : best.values()) out.add(obj("event", f[6], "gender", f[3], "name", f[0], "nationality", f[2], "time", f[4], "year", f[5]));
        return out;
    }

    // ---------------------------------------------------------------- virtual run and fitness

    static void virtualRun(MarathonServer s) {
        Race race = s.race;
        // Runner login: bib number (optionally chipcode) from the VR login request.
        s.on("* auth/login", r -> {
            if (r.b("otp") != null) {
                String who = s.otpSessions.remove(String.valueOf(r.b("sessionid")));
                if (who == null || !r.b("otp").equals(otp(who))) return Reply.json(401, obj("status", false, "message", "Wrong or expired OTP"));
                JsonObject o = login(s, who, "Logged in");
                o.addProperty("sessionid", r.b("sessionid"));
                return o;
            }
            String key = r.b("bibNumber") != null ? r.b("bibNumber") : r.b("bib");
            Race.Runner x = key == null ? null : race.byChip(key);
            if (x == null) return Reply.json(401, obj("status", false, "message", "No runner with bib " + key));
            return login(s, x.chip, "Logged in");
        });
        s.on("* supporter-auth/login", r -> {
            String who = s.otpSessions.remove(String.valueOf(r.b("sessionid")));
            if (who == null || !String.valueOf(r.b("otp")).equals(otp(who))) return Reply.json(401, obj("status", false, "message", "Wrong or expired OTP"));
            return login(s, who, "Logged in");
        });
        MarathonServer.Handler requestOtp = r -> {
            String who = r.b("username") != null ? r.b("username") : r.b("email") != null ? r.b("email") : r.b("bibNumber");
            if (who == null || who.isEmpty()) return obj("status", false, "message", "A user name is required", "sessionid", null);
            String session = MarathonServer.newToken();
            s.otpSessions.put(session, who);
            // No mail leaves this machine: the stand-in tells the code in its answer.
            return obj("status", true, "message", "OTP sent to " + who + " (code " + otp(who) + ")", "sessionid", session, "token", null);
        };
        s.on("* auth/requestotp", requestOtp);
        s.on("* supporter-auth/requestotp", requestOtp);
        s.on("* auth/signup", r -> {
            String user = r.b("username") != null ? r.b("username") : r.b("email");
            if (user == null) return obj("status", false, "message", "username is required", "username", null, "sessionid", null);
            String session = MarathonServer.newToken();
            s.otpSessions.put(session, user);
            return obj("status", true, "message", "Signed up; OTP " + otp(user), "username", user, "sessionid", session);
        });
        s.on("* forgotuserid", r -> obj("status", r.b("email") != null, "message", r.b("email") != null ? "Your user id was sent to " + r.b("email") : "email is required"));
        MarathonServer.Handler logout = r -> {
            String t = r.headers.get("token");
            boolean had = t != null && s.sessions.remove(t) != null;
            return obj("status", had, "message", had ? "Logged out" : "Not logged in", "sessionid", null, "token", null);
        };
        s.on("* auth/logout", logout);
        s.on("* supporter-auth/logout", logout);

        s.on("GET user/profile", r -> {
            String who = session(s, r);
            if (who == null) return Reply.json(401, obj("status", false, "message", "Invalid token"));
            Race.Runner x = race.byChip(who);
            if (x == null) return obj("status", false, "runnerinfo", null);
            JsonObject info = race.runnerInfo(x, false);
            info.addProperty("bib", x.bib);
            return obj("runnerinfo", info, "status", true);
        });
        s.on("GET user/search/*", r -> {
            JsonArray out = new JsonArray();
            for (Race.Runner x : race.search(r.tail, "runner")) {
                out.add(obj("bibNumber", x.bib, "firstName", x.first, "lastName", x.last, "gender", x.gender, "color", x.color, "name", x.name(),
                        "shortName", x.first.charAt(0) + "" + x.last.charAt(0), "nation", x.nation, "event", x.event, "chipcode", x.chip,
                        "eventInKm", race.eventOf(x).km));
            }
            return obj("status", out.size() > 0, "message", out.size() > 0 ? out.size() + " runners found" : "No runner found", "RunnerList", out);
        });
        s.on("GET location/get", r -> {
            JsonArray out = new JsonArray();
            for (String id : String.valueOf(r.q("runners")).split(",")) {
                Race.Runner x = race.byChip(id.trim());
                if (x != null) out.add(race.runnerInfo(x, false));
            }
            if (out.size() == 0) return Reply.json(404, obj("status", false, "message", "No runner found"));
            return obj("status", true, "currentTime", s.nowStamp(), "runnerinfo", out);
        });

        // A virtual run: begun, fed with locations and splits, ended; all per logged-in runner.
        MarathonServer.Handler runState = r -> {
            String who = session(s, r);
            if (who == null) return Reply.json(401, obj("status", false, "message", "Invalid token"));
            JsonObject run = s.vrRuns.computeIfAbsent(who, k -> obj("state", "NOT_STARTED", "points", new JsonArray(), "splits", new JsonArray()));
            String ep = r.endpoint;
            synchronized (run) {
                if (ep.equals("run/begin")) { run.addProperty("state", "RUNNING"); run.addProperty("start", r.b("startTime")); }
                else if (ep.equals("run/end")) run.addProperty("state", "FINISHED");
                else if (ep.equals("location/update") || ep.equals("liveTracking/add")) {
                    JsonElement pts = r.body.get("run");
                    if (pts != null && pts.isJsonArray()) run.getAsJsonArray("points").addAll(pts.getAsJsonArray());
                    else run.getAsJsonArray("points").add(r.body);
                } else if (ep.equals("split/add")) {
                    JsonElement sp = r.body.get("splits");
                    if (sp != null && sp.isJsonArray()) run.getAsJsonArray("splits").addAll(sp.getAsJsonArray());
                    else run.getAsJsonArray("splits").add(r.body);
                } else if (ep.equals("test/submitRemarks")) run.add("remarks", r.body.get("remarks"));
                return obj("status", true, "message", "Run " + run.get("state").getAsString().toLowerCase(Locale.ROOT) + ", "
                        + run.getAsJsonArray("points").size() + " points, " + run.getAsJsonArray("splits").size() + " splits",
                        "runnerStatus", run.get("state").getAsString(), "sessionid", null, "token", null);
            }
        };
        for (String p : new String[]{"run/begin", "run/end", "location/update", "liveTracking/add", "split/add", "test/submitRemarks"}) s.on("* " + p, runState);
        s.on("GET location/clearRunData/*", r -> {
            boolean had = s.vrRuns.remove(r.tail) != null;
            Race.Runner x = race.byChip(r.tail);
            if (x != null) had |= s.vrRuns.remove(x.chip) != null;
            return obj("status", true, "message", had ? "Run data cleared" : "No run data to clear", "sessionid", null, "token", null);
        });

        // Supporters: e-mail addresses a runner shares live tracking with.
        s.on("* supporter/add", r -> supporters(s, r, "add"));
        s.on("* supporter/update", r -> supporters(s, r, "update"));
        s.on("* supporter/delete", r -> supporters(s, r, "delete"));
        s.on("GET supporter/read", r -> supporters(s, r, "read"));
        s.on("* supporter/liveTrackingSharing", r -> {
            String who = session(s, r);
            if (who == null) return Reply.json(401, obj("status", false, "message", "Invalid token"));
            JsonObject run = s.vrRuns.computeIfAbsent(who, k -> obj("state", "NOT_STARTED", "points", new JsonArray(), "splits", new JsonArray()));
            if ("POST".equals(r.method) && r.body.has("status")) run.addProperty("sharing", r.body.get("status").getAsBoolean());
            boolean on = run.has("sharing") && run.get("sharing").getAsBoolean();
            return obj("status", true, "message", on ? "Live tracking shared" : "Live tracking not shared", "liveTrackingSharing", on, "data", on);
        });

        // Fitness (dr_common): documents, runner count, profile and the Strava link.
        s.on("GET howtodoc", r -> obj("status", true, "url", s.link("/files/how-it-works.pdf")));
        s.on("GET privacypolicy", r -> obj("status", true, "url", s.link("/files/privacy.pdf")));
        s.on("GET tnc", r -> obj("status", true, "url", s.link("/files/terms.pdf")));
        s.on("GET count", r -> obj("status", true, "totalUsers", race.runners.size() + s.devices.size(), "message", ""));
        s.on("GET strava/status", r -> {
            String who = session(s, r);
            if (who == null) return Reply.json(401, obj("status", false, "message", "Invalid token"));
            boolean linked = s.vrRuns.containsKey("strava:" + who);
            return obj("status", linked, "message", linked ? "Strava linked" : "Strava not linked", "url", null);
        });
        s.on("GET strava/getauthpage", r -> {
            String who = session(s, r);
            if (who == null) return Reply.json(401, obj("status", false, "message", "Invalid token"));
            return obj("status", true, "url", s.link("/page/strava?user=" + who), "message", "");
        });
        s.on("* strava/sendauthcode", r -> {
            String who = session(s, r);
            if (who == null) return Reply.json(401, obj("status", false, "message", "Invalid token"));
            if (r.b("authcode") == null || r.b("authcode").isEmpty()) return obj("status", false, "message", "authcode is required");
            s.vrRuns.put("strava:" + who, obj("code", r.b("authcode")));
            return obj("status", true, "message", "Strava linked");
        });
        s.on("GET strava/sync", r -> {
            String who = session(s, r);
            if (who == null) return Reply.json(401, obj("status", false, "message", "Invalid token"));
            boolean linked = s.vrRuns.containsKey("strava:" + who);
            return obj("status", linked, "message", linked ? "Activities synced" : "Strava not linked");
        });
        s.on("GET profile", r -> {
            String who = session(s, r);
            if (who == null) return Reply.json(401, obj("status", "false", "profile", null));
            Race.Runner x = race.byChip(who);
            if (x == null) return obj("status", "false", "profile", null);
            Race.Event ev = race.eventOf(x);
            int c = race.crossed(x);
            double km = c > 0 ? ev.splitKm.get(c) : 0;
            int t = c > 0 ? x.times.get(c - 1) : 0;
            JsonObject activity = obj("elevationHigh", "38", "elevationLow", "2", "elevationGain", "121", "maxSpeed", "",
                    "avgSpeed", t > 0 ? String.format(Locale.US, "%.1f", km / (t / 3600.0)) : "0", "duration", Race.hms(t), "route", "",
                    "startDate", race.raceDay.toString(), "distance", Race.num(km));
            return obj("status", "true", "profile", obj("runnerName", x.name(), "bib", Integer.parseInt(x.bib), "eventinKM", ev.km,
                    "isCompleted", race.finished(x), "medalUrl", s.link("/img/medal-" + ev.id + ".png"), "activity", activity));
        });
    }

    static String otp(String who) {
        return String.format(Locale.US, "%06d", Math.abs(who.toLowerCase(Locale.ROOT).hashCode()) % 1000000);
    }

    static Object supporters(MarathonServer s, Req r, String op) {
        String who = session(s, r);
        if (who == null) return Reply.json(401, obj("status", false, "message", "Invalid token"));
        List<String> list = s.supporters.computeIfAbsent(who, k -> Collections.synchronizedList(new ArrayList<>()));
        List<String> mails = new ArrayList<>();
        for (String k : new String[]{"email", "emails", "supporterEmail", "newEmail"}) {
            JsonElement e = r.body.get(k);
            if (e == null || e.isJsonNull()) continue;
            if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) mails.add(x.getAsString());
            else mails.add(e.getAsString());
        }
        switch (op) {
            case "add":
                for (String m : mails) if (!list.contains(m)) list.add(m);
                break;
            case "delete":
                list.removeAll(mails);
                break;
            case "update":
                if (r.body.has("oldEmail")) list.remove(r.b("oldEmail"));
                for (String m : mails) if (!list.contains(m)) list.add(m);
                break;
            default:
                break;
        }
        return obj("status", true, "message", list.size() + " supporters", "data", new ArrayList<>(list), "supporters", new ArrayList<>(list));
    }

    // ---------------------------------------------------------------- pages, images, PDFs

    static void pages(MarathonServer s) {
        s.on("GET img/*", r -> {
            String name = r.tail.replace(".png", "");
            int size = r.q("size") == null ? 64 : Math.max(1, Math.min(512, Integer.parseInt(r.q("size"))));
            return new Reply(200, "image/png", Assets.png(size, size, Assets.colour(name)));
        });
        s.on("GET files/*", r -> {
            String id = r.tail.replace(".pdf", "");
            String title = id, text = "";
            for (JsonElement e : s.content.getAsJsonArray("cms")) {
                JsonObject c = e.getAsJsonObject();
                if (str(c, "id").equals(id)) {
                    JsonObject t = c.getAsJsonObject("title"), b = c.getAsJsonObject("body");
                    String l = r.q("lang") != null && t.has(r.q("lang")) ? r.q("lang") : "en";
                    title = t.get(l).getAsString();
                    text = b.has(l) ? b.get(l).getAsString() : b.get("en").getAsString();
                }
            }
            if (id.startsWith("certificate-")) {
                Race.Runner x = s.race.byChip(id.substring("certificate-".length()));
                if (x == null || !s.race.finished(x)) return Reply.json(404, obj("message", "No certificate"));
                title = "Certificate of completion";
                text = x.name() + " finished the " + s.race.eventOf(x).name + " in " + Race.hms(x.times.get(x.times.size() - 1)) + ".";
            }
            return new Reply(200, "application/pdf", Assets.pdf(title, text));
        });
        s.on("GET page/*", r -> Reply.html(Assets.page(s, r)));
    }
}
