// Stand-in for the game server's social side.
package server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for the server's social side: buddies and blocks, chat threads and news, buddy and
 * table requests, the weekly contest with last week's board and its rewards, and avatars. The
 * computer players act as other users: they accept buddy requests at once, Dev and Cleo sit at
 * tables, and each new user finds Ben's buddy request, their table invites, Dev's message and a
 * news item waiting.
 * Last week's board is led by a returning player (GameServer.LAST_WEEK_WINNER) who has not yet
 * collected the winner's reward.
 *
 * Replies (data): RF {ff,sent}; BUL/SUBUN [card]; IU card; AB/RB/UBU {BuId}; GTP {_id (table),
 * bv,no_knock,_ip} with errorCode; GGCH [{_id,fu,fun,m,pp,cd,_iv,isBroadCast}]; GCTH [{fu,fun,m,
 * pp,cd}]; NRD {requests:[buddyReq {_id,t,un,pp,cd} | joinTable {_id,t,sn,sp,bv,_ip,no_knock,
 * jcd,tbid}]}; WL {winners,pwl:{users}} of {_id,un,pp,wc}; AA [{_id,AvatarTitle,AvatarImage,
 * AvatarPrice,IsPurchase}]; PA {AvatarId,uc}; UA {pp}; the login's CWWR {_id,un,pp,chips,rank}.
 */
final class Social {
    static final long[] PRIZES = {50000, 25000, 10000};
    static final long[] AVATAR_PRICES = {0, 1000, 2500, 5000, 20000, 1000000};

    final Game game;
    final List<JSONObject> lastWeek = new ArrayList<>();
    int serial;

    Social(Game game) {
        this.game = game;
        Game.User dev = byName("Dev");
        for (int catid = 1; catid <= 2; catid++) {
            Game.User robot = byName(catid == 1 ? "Dev" : "Cleo");
            Game.Table table = game.openTable(catid, Game.bootOf(catid), false);
            table.seats.add(new Game.Seat(robot));
            robot.tableId = table.id;
        }
        Game.User sam = game.newUser(null, "Sam");
        game.users.remove(sam.id);
        sam.id = GameServer.LAST_WEEK_WINNER;
        game.users.put(sam.id, sam);
        long won = 90000;
        for (Game.User u : new Game.User[]{sam, dev, byName("Cleo"), byName("Ben"), byName("Ava")}) {
            lastWeek.add(Game.o("_id", u.id, "un", u.name, "pp", u.pic, "wc", won));
            u.weekWin = won / 3;
            won -= 20000;
        }
        sam.weeklyReward = Game.o("_id", sam.id, "un", sam.name, "pp", sam.pic, "chips", PRIZES[0], "rank", 1);
    }

    Game.User byName(String name) {
        for (Game.User u : game.users.values()) {
            if (u.name.equals(name)) {
                return u;
            }
        }
        return null;
    }

    static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date());
    }

    /** A new user's waiting mail: Ben's buddy request, Dev's and Cleo's table invites, Dev's message and a news item. */
    void welcome(Game.User u) {
        Game.User ben = byName("Ben"), dev = byName("Dev");
        u.requests.add(Game.o("_id", "rq" + ++serial, "t", "buddyReq", "uid", ben.id, "un", ben.name, "pp", ben.pic, "cd", now()));
        for (Game.User x : new Game.User[]{dev, byName("Cleo")}) {
            Game.Table t = game.tables.get(x.tableId);
            u.requests.add(Game.o("_id", "rq" + ++serial, "t", "joinTable", "uid", x.id, "sn", x.name, "sp", x.pic, "bv", t.bv,
                    "_ip", 0, "no_knock", t.noKnock ? 1 : 0, "jcd", now(), "tbid", t.id));
        }
        u.inbox.add(message(dev, u, "Hi! Come and join my table.", 0));
        u.inbox.add(Game.o("_id", "news" + ++serial, "fuid", "", "fun", "News", "pp", "", "m", "Win a share of "
                + (PRIZES[0] + PRIZES[1] + PRIZES[2]) + " chips in this week's contest!", "cd", now(), "_iv", 0, "isBroadCast", "1"));
    }

    JSONObject message(Game.User from, Game.User to, String text, int read) {
        return Game.o("fuid", from.id, "fun", from.name, "pp", from.pic, "m", text, "tu", to.id, "cd", now(), "_iv", read, "isBroadCast", "0");
    }

    /** The login reply with the weekly winner's reward, while it waits to be collected. */
    JSONObject login(Game.User u, JSONObject profile) throws JSONException {
        return u.weeklyReward == null ? profile : profile.put("CWWR", u.weeklyReward);
    }

    /** A user's card as a list shows it to u: _if 1 a buddy, 2 a request pending, 0 neither. */
    JSONObject card(Game.User u, Game.User x) throws JSONException {
        return game.card(x).put("_if", u.buddies.contains(x.id) ? 1 : u.sent.contains(x.id) ? 2 : 0);
    }

    /** The events handled here, or null for the others. */
    List<JSONObject> handle(Game.User u, String en, JSONObject d) throws JSONException {
        List<JSONObject> out = new ArrayList<>();
        Game.User who = game.users.get(d.optString("BuId", d.optString("uid")));
        switch (en) {
            case "BUL": {
                JSONArray list = new JSONArray();
                for (String id : u.blocked) {
                    list.put(game.card(game.users.get(id)));
                }
                out.add(Game.reply("BUL", list));
                break;
            }
            case "SUBUN": {
                JSONArray found = new JSONArray();
                String q = d.optString("search").toLowerCase();
                for (Game.User x : game.users.values()) {
                    if (x != u && x.name.toLowerCase().contains(q)) {
                        found.put(card(u, x));
                    }
                }
                out.add(Game.reply("SUBUN", found));
                break;
            }
            case "IU": {
                Game.User x = game.users.get(d.optString("unique_id"));
                out.add(x == null || x == u ? Game.fail("IU", 404, "User not found") : Game.reply("IU", card(u, x)));
                break;
            }
            case "AB":
            case "RB":
            case "UBU":
                if (who == null) {
                    out.add(Game.fail(en, 404, "User not found"));
                } else if (en.equals("AB") && u.buddies.contains(who.id)) {
                    out.add(Game.fail(en, 1062, who.name + " is already your buddy"));
                } else {
                    buddy(u, who, en);
                    out.add(Game.reply(en, Game.o("BuId", who.id, "un", who.name)));
                }
                break;
            case "GTP": {
                Game.Table t = who == null ? null : game.tables.get(who.tableId);
                out.add(t == null ? Game.fail("GTP", 1074, (who == null ? "User" : who.name) + " is not playing on a table")
                        : Game.reply("GTP", Game.o("_id", t.id, "bv", t.bv, "no_knock", t.noKnock ? 1 : 0, "_ip", 0)).put("errorCode", 0));
                break;
            }
            case "JTOF":
                join(u, game.tables.get(d.optString("tbid")), out);
                break;
            case "PC": {
                Game.User to = game.users.get(d.optString("tu"));
                if (to == null || to.blocked.contains(u.id)) {
                    // A reply without fuid tells the sender that the receiver blocked them.
                    out.add(Game.reply("PC", Game.o("tu", d.optString("tu"))));
                    break;
                }
                to.inbox.add(message(u, to, d.optString("m"), 0));
                JSONObject mine = message(u, to, d.optString("m"), 1);
                u.inbox.add(mine);
                out.add(Game.reply("PC", mine));
                break;
            }
            case "GGCH": {
                Map<String, JSONObject> threads = new LinkedHashMap<>();
                for (JSONObject m : u.inbox) {
                    String key = thread(u, m);
                    JSONObject last = threads.get(key);
                    int read = last == null ? 1 : last.getInt("_iv");
                    threads.put(key, Game.o("_id", key, "fu", key, "fun", m.getString("fun"), "m", m.getString("m"), "pp", m.getString("pp"),
                            "cd", m.getString("cd"), "_iv", Math.min(read, m.getInt("_iv")), "isBroadCast", m.getString("isBroadCast")));
                }
                out.add(Game.reply("GGCH", new JSONArray(threads.values())));
                break;
            }
            case "GCTH": {
                JSONArray msgs = new JSONArray();
                for (int i = u.inbox.size() - 1; i >= 0; i--) { // newest first, as the app lists them reversed
                    JSONObject m = u.inbox.get(i);
                    if (thread(u, m).equals(d.optString("fu"))) {
                        m.put("_iv", 1);
                        msgs.put(Game.o("fu", m.getString("fuid"), "fun", m.getString("fun"), "m", m.getString("m"), "pp", m.getString("pp"),
                                "cd", m.getString("cd")));
                    }
                }
                out.add(Game.reply("GCTH", msgs));
                break;
            }
            case "DCM":
                u.inbox.removeIf(m -> thread(u, m).equals(d.optString("_id")));
                out.add(Game.reply("DCM", Game.o("_id", d.optString("_id"))));
                break;
            case "NRD":
                out.add(Game.reply("NRD", Game.o("requests", new JSONArray(u.requests))));
                break;
            case "HALLR":
                answer(u, d, out);
                break;
            case "WL":
            case "PWL": {
                List<Game.User> all = new ArrayList<>(game.users.values());
                all.sort((a, b) -> Long.compare(b.weekWin, a.weekWin));
                JSONArray winners = new JSONArray();
                for (Game.User x : all) {
                    winners.put(Game.o("_id", x.id, "un", x.name, "pp", x.pic, "wc", x.weekWin));
                }
                out.add(Game.reply(en, Game.o("winners", winners, "pwl", Game.o("users", new JSONArray(lastWeek)))));
                break;
            }
            case "CR":
                if (u.weeklyReward == null) {
                    out.add(Game.fail("CR", 1063, "Nothing to collect"));
                } else {
                    long chips = u.weeklyReward.getLong("chips");
                    u.weeklyReward = null;
                    game.credit(u, chips, "Weekly Winner", out);
                }
                break;
            case "AA":
                out.add(Game.reply("AA", avatars(u)));
                break;
            case "PA":
            case "UA":
                avatar(u, en, d.optString("AvatarId"), out);
                break;
            default:
                return null;
        }
        return out;
    }

    /** The thread a message belongs to: the other user, or the news item's own id. */
    static String thread(Game.User u, JSONObject m) {
        String from = m.optString("fuid");
        return from.isEmpty() ? m.optString("_id") : from.equals(u.id) ? m.optString("tu") : from;
    }

    /** AB asks to be buddies (computer players accept at once), RB removes and blocks, UBU unblocks. */
    void buddy(Game.User u, Game.User who, String en) {
        if (en.equals("AB") && who.robot) {
            u.buddies.add(who.id);
            who.buddies.add(u.id);
        } else if (en.equals("AB")) {
            u.sent.add(who.id);
            who.requests.add(Game.o("_id", "rq" + ++serial, "t", "buddyReq", "uid", u.id, "un", u.name, "pp", u.pic, "cd", now()));
        } else if (en.equals("RB")) {
            u.buddies.remove(who.id);
            who.buddies.remove(u.id);
            u.blocked.add(who.id);
        } else {
            u.blocked.remove(who.id);
        }
    }

    /** Seats the user at the table (GTI and the deal follow), or tells why not as a failed GTI. */
    void join(Game.User u, Game.Table t, List<JSONObject> out) throws JSONException {
        if (t == null) {
            out.add(Game.fail("GTI", 1006, "This table is no longer available"));
        } else if (u.chips < t.bv) {
            out.add(Game.fail("GTI", 1020, "You don't have enough chips to play on this table"));
        } else {
            game.join(u, t, out);
        }
    }

    /** HALLR {_id,accepted}: a buddy request makes both buddies; an accepted table invite seats the user. */
    void answer(Game.User u, JSONObject d, List<JSONObject> out) throws JSONException {
        JSONObject request = null;
        for (JSONObject r : u.requests) {
            request = r.getString("_id").equals(d.optString("_id")) ? r : request;
        }
        if (request == null) {
            out.add(Game.fail("HALLR", 1053, "This request is no longer available"));
            return;
        }
        u.requests.remove(request);
        boolean accepted = d.optInt("accepted") == 1;
        Game.User from = game.users.get(request.getString("uid"));
        from.sent.remove(u.id);
        out.add(Game.reply("HALLR", Game.o("_id", request.getString("_id"), "accepted", accepted ? 1 : 0)));
        if (accepted && request.getString("t").equals("buddyReq")) {
            u.buddies.add(from.id);
            from.buddies.add(u.id);
        } else if (accepted) {
            join(u, game.tables.get(request.getString("tbid")), out);
        }
    }

    JSONArray avatars(Game.User u) {
        JSONArray list = new JSONArray();
        for (int i = 0; i < AVATAR_PRICES.length; i++) {
            String id = "av" + (i + 1);
            list.put(Game.o("_id", id, "AvatarTitle", "Avatar " + (i + 1), "AvatarImage", "avatar_" + (i + 1) + ".png",
                    "AvatarPrice", String.valueOf(AVATAR_PRICES[i]), "IsPurchase", i == 0 || u.avatars.contains(id) ? 1 : 0));
        }
        return list;
    }

    /** PA buys an avatar with chips (refused when they are too few); UA chooses an owned one. */
    void avatar(Game.User u, String en, String id, List<JSONObject> out) throws JSONException {
        JSONObject avatar = null;
        JSONArray list = avatars(u);
        for (int i = 0; i < list.length(); i++) {
            avatar = list.getJSONObject(i).getString("_id").equals(id) ? list.getJSONObject(i) : avatar;
        }
        long price = avatar == null ? 0 : avatar.getLong("AvatarPrice");
        if (avatar == null || en.equals("UA") && avatar.getInt("IsPurchase") == 0) {
            out.add(Game.fail(en, 404, "Avatar not found"));
        } else if (en.equals("PA") && u.chips < price) {
            // too few chips: the store, which the avatar screen opens
            out.add(Game.reply("CSNEW", Game.store()));
        } else if (en.equals("PA")) {
            u.chips -= price;
            u.avatars.add(id);
            out.add(Game.reply("PA", Game.o("AvatarId", id, "uc", u.chips)));
        } else {
            u.pic = avatar.getString("AvatarImage");
            out.add(Game.reply("UA", Game.o("AvatarId", id, "pp", u.pic)));
        }
    }

    /** checkAndUpdateLBReward: the reward for last week's rank; isCollect collects it once. */
    String leaderboardReward(JSONObject params) throws JSONException {
        Game.User u = game.users.get(params.optString("unique_id"));
        int rank = 0;
        for (int i = 0; u != null && i < lastWeek.size(); i++) {
            rank = lastWeek.get(i).getString("_id").equals(u.id) ? i + 1 : rank;
        }
        long reward = rank > 0 && rank <= PRIZES.length ? PRIZES[rank - 1] : 0;
        if (reward > 0 && params.optBoolean("isCollect") && !u.rewardCollected) {
            u.rewardCollected = true;
            u.chips += reward;
        }
        return Game.o("status", true, "reward", reward, "rank", rank, "isCollect", u != null && u.rewardCollected,
                "Chips", u == null ? 0 : u.chips).toString();
    }
}
