// Stand-in for the game server's rules and data.
package server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for the game server's rules and data: one user per device (uid, name, chips, level,
 * VIP points, buddies, inbox), a few computer players who fill the lobby lists and the seats, the
 * lobby's tables by tier, and at a table a shuffled deck dealt to the seats, the turn given back
 * to the user (a turn the user lets run out played for them) and each move echoed as its
 * broadcast event. Each request event gets the reply event and fields its client handler reads;
 * nothing is kept after the server stops.
 *
 * Table events (data): GTI {tbid,catid,bv,no_knock,pv,si,seats:[user + si,robot]}; SDC {tbid,
 * cards (own hand), oc (open discard), dcc (deck count), seats:[{si,cc}], ti (first turn)}; UTS
 * {si,uid,t}; PFP/PFTC {si,uid,card (own draw only),cc,dcc}; TCOD {si,uid,ctth,cc,flag}; SPCD
 * {si,uid,spid,cards,cc}; INSPCD {si,uid,spid,card,cards,cc}; KNK {si,uid}; WD {tbid,winbv,round,
 * _isTournament,_iskout,users:[{si,uid,un,pp,cards,points,w,knocker,tonkingOUT,autoWin}]};
 * LT {si,uid,tbid}. Cards are "f-12"-style: suit letter (c, f, k, l) and rank 1-13.
 */
final class Game {
    static final String[] SUITS = {"c", "f", "k", "l"};
    static final long[][] TIERS = {{100, 500, 1000}, {5000, 10000, 25000}, {50000, 100000, 250000}};
    static final String[] ROBOTS = {"Ava", "Ben", "Cleo", "Dev"};
    /** The computer players a tournament seats beside the user. */
    static final String[] TOURNEY = {"Ava", "Ben", "Cleo", "Dev", "Eli", "Fay", "Gus", "Hal"};
    static final int ROUND_SECONDS = 2;
    /** The knock-down challenge on offer: entry, the 3-win chest, the 5-win reward, the rejoin price. */
    static final JSONObject KNOCKOUT = o("_id", "kd1", "name", "Knock-Down Challenge", "bootvalue", 1000, "freward", 5000,
            "reward", 25000, "rejoin", 500);
    /** Seconds from a round's end to the next deal (the table's "Timer", which the client counts down). */
    static final int NEXT_ROUND = 10;
    /** The magic box's slots (MAGIC_BOX_REWARD), paid in turn: minutes to wait since the last collect, and chips. */
    static final JSONArray MAGIC_BOX = new JSONArray().put(o("time", 1, "rewards", 500)).put(o("time", 5, "rewards", 1000))
            .put(o("time", 10, "rewards", 2000)).put(o("time", 30, "rewards", 5000)).put(o("time", 60, "rewards", 10000));
    /** Seconds a turn lasts (UTS's "t", which the client's turn timer counts down). */
    static final int TURN_SECONDS = 15;

    final Random random = new Random();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, User> byDevice = new HashMap<>();
    final Map<UUID, User> sessions = new HashMap<>();
    final Map<String, Table> tables = new HashMap<>();
    final Social social;
    /** Cards a test puts on top of the next deal's deck (GameServer.stack). */
    final List<String> stacked = new ArrayList<>();
    int serial;
    /** The table whose round the last request ended; GameServer deals its next round later. */
    String ended;
    /** Milliseconds a test has moved the server's clock on (GameServer.pass). */
    long later;
    /** The table where the user's turn just began; GameServer plays it for the user when its time runs out. */
    Table turnStarted;

    static final class User {
        String id, device, name, pic = "", ult = "guest", fid = "", gid = "", tableId = "";
        long chips = 10000, coins = 50, vipPoints, bonusTotal;
        int level = 1, progress, avatar = 1, spin, gamesPlayed, freeCards;
        boolean robot, online, bonusCollected;
        /** Whether players may challenge the user (the settings' switch, flags._challenge; the lobby's Never, _challenge 0). */
        boolean challenge;
        /** The user's tournament runs: one more each entry and each leave (LTT), so a left run's later pushes are dropped. */
        int tournament;
        final Set<String> buddies = new LinkedHashSet<>(), sent = new LinkedHashSet<>(), blocked = new LinkedHashSet<>();
        final List<JSONObject> inbox = new ArrayList<>();
        final List<JSONObject> history = new ArrayList<>();
        final List<String> luckyCards = new ArrayList<>();
        // The paid orders (HP) and the wheel's last draw (GSD): its slice, -1 when none, and whether it was paid for.
        final Set<String> orders = new LinkedHashSet<>();
        int draw = -1, bonusSlice = -1;
        boolean paidDraw;
        final JSONObject settings = new JSONObject();
        /** The knock-down level won so far (0-4), or -1 when not in the challenge. */
        int knockout = -1;
        /** The knock-down reward earned (the chest at the third win, the prize at the fifth) and not collected yet. */
        long knockoutReward;
        final Set<String> answered = new LinkedHashSet<>();
        long weekWin;
        /** The magic box slot to pay next, and when the wait for it began (the last collect, or the account's start). */
        int box;
        long boxFrom;
        JSONObject weeklyReward;
        boolean rewardCollected;
        final List<JSONObject> requests = new ArrayList<>();
        final Set<String> avatars = new LinkedHashSet<>();
        JSONArray poker, scratch;
        long pokerBet, hiloWon;
        int hiloStreak;
        String pokerId = "", hiloCard = "", hiloKey = "", hiloFree = "0", scratchKey = "";
    }

    static final class Seat {
        final User user;
        final List<String> hand = new ArrayList<>();
        Seat(User user) {
            this.user = user;
        }
    }

    static final class Table {
        String id, videoId = "";
        int catid, turn;
        long bv;
        boolean noKnock, open, friends;
        boolean knockout;
        /** The turns given so far, and whether the seat whose turn it is has picked a card. */
        int turns;
        boolean picked;
        final List<Seat> seats = new ArrayList<>();
        final List<String> deck = new ArrayList<>(), discard = new ArrayList<>();
        final List<List<String>> spreads = new ArrayList<>();
        final List<Integer> spreadOwners = new ArrayList<>();
    }

    Game() {
        for (String name : ROBOTS) {
            User robot = newUser(null, name);
            robot.robot = robot.online = true;
            robot.level = 3 + robot.name.length();
            robot.chips = 20000L * robot.level;
        }
        social = new Social(this);
        // A computer player's friends' table waits for players (PWFGPTCL lists it).
        Table hosted = openTable(1, bootOf(1), false);
        hosted.friends = true;
        hosted.seats.add(new Seat(users.values().iterator().next()));
        hosted.seats.get(0).user.tableId = hosted.id;
    }

    User newUser(String device, String name) {
        User u = new User();
        u.id = String.format("%024x", ++serial + 0x5e0000L);
        u.device = device;
        u.name = name == null || name.isEmpty() ? "Guest" + (1000 + serial) : name;
        u.boxFrom = now();
        users.put(u.id, u);
        if (device != null) {
            byDevice.put(device, u);
            social.welcome(u);
        }
        return u;
    }

    /** The server's time: the wall clock, moved on by what a test let pass. */
    long now() {
        return System.currentTimeMillis() + later;
    }

    void connected(UUID session) {
    }

    void disconnected(UUID session) {
        User u = sessions.remove(session);
        if (u != null) {
            u.online = false;
        }
    }

    static JSONObject o(Object... kv) {
        JSONObject out = new JSONObject();
        try {
            for (int i = 0; i < kv.length; i += 2) {
                out.put((String) kv[i], kv[i + 1]);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return out;
    }

    static JSONObject reply(String en, Object data) {
        return o("en", en, "data", data);
    }

    static JSONObject fail(String en, int errorCode, String msg) {
        return o("en", en, "data", new JSONObject(), "flag", false, "errorCode", errorCode, "msg", msg);
    }

    /** The public view of a user that lists (buddies, leaderboard, search, seats) carry. */
    JSONObject card(User u) {
        return o("_id", u.id, "un", u.name, "pp", u.pic, "fid", u.fid, "det", "android", "Chips", String.valueOf(u.chips),
                "tbid", u.tableId, "flags", o("_io", u.online ? 1 : 0, "_ivip", u.vipPoints > 0 ? "1" : "0"),
                "counters", o("lvc", String.valueOf(u.level)), "_if", u.buddies.size(), "_ip", u.pic.isEmpty() ? 0 : 1);
    }

    /** The login reply's user: what SessionData.parseLoginResponse and GameSocketClient's SP block read. */
    JSONObject profile(User u) {
        return o("_id", u.id, "un", u.name, "ue", "", "fid", u.fid, "gid", u.gid, "oft", "", "ult", u.ult, "pp", u.pic,
                "Chips", String.valueOf(u.chips), "Coins", u.coins, "RFC", 0, "adFlag", u.orders.isEmpty() ? "1" : "0", "rateus", 0, "firstDay", false,
                "unique_id", u.id, "vip_points", u.vipPoints, "RWD", 0, "msgIconDisp", !u.inbox.isEmpty(),
                "counters", o("lvc", String.valueOf(u.level), "pper", String.valueOf(u.progress), "dfhl", 0, "dscl", 0, "rifc", 0),
                "flags", o("_ivip", u.vipPoints > 0 ? "1" : "0", "_ftp", "0", "_mu", u.settings.optInt("flags._mu", 1),
                        "_sd", u.settings.optInt("flags._sd", 1), "_vb", u.settings.optInt("flags._vb", 1),
                        "_an", u.settings.optInt("flags._an", 1), "_challenge", u.challenge ? 1 : 0),
                "unlock", o("video_poker", 1, "slot", 1, "tournament", 1, "knockout", 1),
                "dailyBonus", u.bonusCollected ? new JSONObject() : dailyBonus(u), "knockoutevent", KNOCKOUT, "vip_lvls", vipLevel(u),
                "benefits", o("chips_purchase", 5, "coins_purchase", 5, "send_chips", 0, "daily_reward", 10, "magic_box", 10),
                "extpromp", OFFER, "outofpromp", DEAL);
    }

    /** The deal of the login reply (outofpromp). */
    static final JSONObject DEAL = o("_id", "deal1", "InAppId", "deal_1", "X", 3, "Chips", 50000, "FreeChips", 100000,
            "vip_points", 20, "Price", "2.99", "DTimer", 30);

    /** Unlock VIP's plan (OPS): the app names it by its _id to billing and in HP, so that id is the product's. */
    static final JSONObject VIP_PLAN = o("_id", "tonkviproom", "InAppId", "tonkviproom", "Price", "4.99", "vip_points", "100");

    /** The special offer of the login reply (extpromp): a limited edition pack with a prize wheel. */
    static final JSONObject OFFER = o("_id", "offer1", "PlanType", "Limited Edition", "InAppId", "lt_offer1", "Chips", 100000,
            "FreeChips", 50000, "Price", "4.99", "BasePrice", "9.99", "Spinner", "spin1", "SpinnerImage", image("wheel.png"));

    /** An image address on this server (any path answers). */
    static String image(String name) {
        return System.getProperty(GameServer.SETTING, "") + "/img/" + name;
    }

    /** The user's VIP tier (vip_lvls): level, name, points to the next tier and points earned. */
    static JSONObject vipLevel(User u) {
        String[] names = {"Garnet", "Pearl", "Emerald", "Topaz", "Blue Sapphire", "Coral", "Ruby", "Diamond", "Cat's Eye",
                "Yellow Saphhire"};
        int lvl = (int) Math.min(9, u.vipPoints / 100);
        return o("lvl", lvl, "name", names[lvl], "points", 100 * (lvl + 1), "cp", u.vipPoints);
    }

    /**
     * The day's bonus (what DailyBonus reads), offered in the login reply until DBC collects it: the
     * five days' amounts, the friend tiers' amounts, the wheel's slices and the slice drawn for the
     * day (s_i) with the total, both kept in the user so DBC pays what was offered.
     */
    JSONObject dailyBonus(User u) {
        long[] spin = {250, 500, 750, 1000, 1500, 2000, 2500, 3000, 4000, 5000, 7500, 10000};
        if (u.bonusSlice < 0) {
            u.bonusSlice = random.nextInt(spin.length);
        }
        int friends = u.buddies.size();
        long day = 1000, wheel = spin[u.bonusSlice], friendBonus = friends == 0 ? 0 : friends < 10 ? 100 : 500;
        long level = 100L * u.level, vip = u.vipPoints > 0 ? 500 : 0;
        JSONArray days = new JSONArray(), tiers = new JSONArray(), slices = new JSONArray();
        int[] counts = {1, 10, 25, 50, 100};
        for (int i = 1; i <= 5; i++) {
            days.put(1000L * i);
            tiers.put(o("cnt", counts[i - 1], "value", 100L * i * i));
        }
        for (long slice : spin) {
            slices.put(slice);
        }
        return o("d_a", days, "f_a", tiers, "s_a", slices, "s_i", u.bonusSlice,
                "d_b", day, "s_b", wheel, "f_b", friendBonus, "lb", level, "vip_bonus", vip, "total", u.bonusTotal = day + wheel + friendBonus + level + vip,
                "f_c", friends, "d_c", 1, "enable", "", "disable", "", "isshare", false, "rateus", 0);
    }

    User current(UUID session) {
        return sessions.get(session);
    }

    List<JSONObject> handle(UUID session, String en, JSONObject d) throws JSONException {
        List<JSONObject> out = new ArrayList<>();
        User u = current(session);
        if (u == null && !en.equals("SP") && !en.equals("CUN")) {
            out.add(fail(en, 6568, "Please login"));
            return out;
        }
        List<JSONObject> handled = u == null ? null : social.handle(u, en, d);
        if (handled != null) {
            return handled;
        }
        switch (en) {
            case "CUN": {
                String device = d.optString("androidId", d.optString("DeviceId"));
                User found = byDevice.get(device);
                if (found == null) {
                    found = newUser(device, null);
                }
                out.add(reply("CUN", o("_id", found.id, "un", found.name)));
                break;
            }
            case "SP": {
                String device = d.optString("androidId");
                User found = users.get(d.optString("uid"));
                if (found == null || found.robot) {
                    found = byDevice.get(device);
                }
                if (found == null) {
                    found = newUser(device, d.optString("un"));
                }
                if (!d.optString("un").isEmpty()) {
                    found.name = d.getString("un");
                }
                found.ult = d.optString("ult", found.ult);
                found.fid = d.optString("fid", found.fid);
                found.gid = d.optString("gid", found.gid);
                found.online = true;
                // A client signing in anew starts its box at the first slot, timed from its lobby (after boxFrom): so
                // does the count here.
                found.box = 0;
                sessions.put(session, found);
                out.add(reply("SP", social.login(found, profile(found))));
                // The settings block is read from the reply's top level.
                out.add(settings().put("en", "GGC").put("data", settings()));
                challenge(found, out);
                break;
            }
            case "UNL":
                // The lobby opens Unlock VIP on the reply.
                out.add(reply("UNL", new JSONObject()));
                break;
            case "WEBALT":
                // No web alert is set for any trigger point.
                out.add(reply("WEBALT", new JSONObject()).put("flag", false));
                break;
            case "UpdateProfileInfo":
            case "UUN":
                if (!d.optString("un").isEmpty()) {
                    u.name = d.getString("un");
                }
                out.add(reply(en.equals("UUN") ? "UUN" : "UPI", o("un", u.name)));
                break;
            case "UUS":
                for (String k : names(d)) {
                    u.settings.put(k, d.get(k));
                }
                out.add(reply("UUS", u.settings));
                if (d.has("flags._challenge") || d.has("_challenge")) {
                    u.challenge = d.optInt("flags._challenge", d.optInt("_challenge")) == 1;
                    challenge(u, out);
                }
                break;
            case "GPTL": {
                JSONObject tiers = new JSONObject();
                for (int i = 0; i < TIERS.length; i++) {
                    JSONArray bvs = new JSONArray();
                    for (long bv : TIERS[i]) {
                        bvs.put(String.valueOf(bv));
                    }
                    tiers.put(String.valueOf(i + 1), bvs);
                }
                out.add(reply("GPTL", tiers));
                break;
            }
            case "OFC":
                out.add(reply("OFC", o("ofc", onlineBuddies(u))));
                break;
            case "GACM":
                out.add(reply("GACM", new JSONArray()));
                break;
            case "GGC":
                // The settings block is read from the reply's top level.
                out.add(settings().put("en", "GGC").put("data", settings()));
                break;
            case "MP": {
                User who = users.getOrDefault(d.optString("uid", d.optString("_id")), u);
                JSONObject p = card(who).put("vip_points", who.vipPoints).put("Coins", who.coins)
                        .put("isBuddy", u.buddies.contains(who.id));
                out.add(reply("MP", p));
                break;
            }
            case "CPP":
                u.avatar = d.optInt("AvatarId", u.avatar);
                u.pic = d.optString("pp", "avatar_" + u.avatar);
                out.add(reply(en, o("pp", u.pic, "AvatarId", u.avatar)));
                break;
            case "CSNEW":
                out.add(reply("CSNEW", store()));
                break;
            case "HP":
                purchase(u, d, out);
                break;
            case "GVR":
                credit(u, Math.max(0, d.optLong("chips", 500)), "Reward", out);
                break;
            case "DBC":
                if (u.bonusCollected) {
                    out.add(fail("DBC", 1063, "Bonus already collected"));
                    break;
                }
                u.bonusCollected = true;
                credit(u, u.bonusTotal, "Daily Bonus", out);
                break;
            case "CMBR": {
                // The next slot pays once its minutes have passed since the last collect.
                JSONObject slot = MAGIC_BOX.getJSONObject(u.box % MAGIC_BOX.length());
                if (now() < u.boxFrom + slot.getLong("time") * 60_000) {
                    out.add(fail("CMBR", 889, "The magic box is not ready yet"));
                    break;
                }
                u.box++;
                u.boxFrom = now();
                long amount = slot.getLong("rewards");
                out.add(reply("CMBR", o("chips", amount, "bonus", amount, "time", d.optLong("time"), "Chips", u.chips + amount)));
                credit(u, amount, "Reward", out);
                break;
            }
            case "GH":
                out.add(reply("GH", new JSONArray(u.history)));
                break;
            case "VIPSTORE":
                out.add(reply("VIPSTORE", vipItems().put("vip_points", u.vipPoints)));
                break;
            case "VIPPURCHASE":
                vipPurchase(u, d, out);
                break;
            case "OPS":
                out.add(reply("OPS", new JSONArray().put(VIP_PLAN)));
                break;
            case "RF": {
                JSONArray ff = new JSONArray();
                for (String id : u.buddies) {
                    ff.put(card(users.get(id)));
                }
                out.add(reply(en, o("ff", ff, "sent", new JSONArray(u.sent))));
                break;
            }
            case "SCFB": {
                User who = users.get(d.optString("BuId", d.optString("ToUserId", d.optString("_id", d.optString("uid")))));
                if (who == null) {
                    out.add(fail(en, 404, "User not found"));
                    break;
                }
                out.add(reply(en, card(who).put("ToUserId", who.id)));
                break;
            }
            case "LB": {
                List<User> all = new ArrayList<>(users.values());
                all.sort((a, b) -> Long.compare(b.chips, a.chips));
                JSONArray resp = new JSONArray(), friends = new JSONArray();
                for (User x : all) {
                    resp.put(card(x));
                    if (x == u || u.buddies.contains(x.id)) {
                        friends.put(card(x));
                    }
                }
                out.add(reply("LB", o("resp", resp, "frresp", friends, "sent", new JSONArray(u.sent), "Filter", d.optString("Filter"))));
                break;
            }
            case "PWBA":
            case "RJPM": {
                long bv = d.optLong("bv", bootOf(d.optInt("catid", 1)));
                if (u.chips < bv) {
                    out.add(fail(en, 1065, "Not enough chips"));
                    break;
                }
                Table t = openTable(d.optInt("catid", 1), bv, d.optInt("no_knock") == 1);
                if (en.equals("PWBA")) {
                    join(u, t, out); // the practice game goes straight to the table (GTI)
                    break;
                }
                out.add(reply(en, o("tbid", t.id, "bv", t.bv, "catid", t.catid, "randomNo", t.id.substring(t.id.length() - 6))));
                break;
            }
            case "GTI":
            case "RJT":
            case "RJTMT": {
                Table t = tables.get(d.optString("tbid", u.tableId));
                if (t == null) {
                    t = openTable(1, bootOf(1), false);
                }
                join(u, t, out);
                break;
            }
            case "PFP":
            case "PFTC":
            case "TCOD":
            case "SPCD":
            case "INSPCD":
            case "KNK":
            case "LT": {
                Table t = tables.get(u.tableId);
                if (t == null) {
                    out.add(fail(en, 1009, "No table"));
                } else {
                    move(t, seatOf(t, u), en, d, out);
                    challenge(u, out);
                }
                break;
            }
            case "CLC":
            case "GMLC": {
                // A free card comes with each 5 games played; a requested card is added as asked.
                String card = d.optString("card");
                boolean free = en.equals("CLC");
                if (card.isEmpty() || free && u.gamesPlayed / 5 <= u.freeCards) {
                    out.add(fail(en, 1101, "No free card yet"));
                    break;
                }
                u.freeCards += free ? 1 : 0;
                u.luckyCards.add(card);
                out.add(reply(en, o("luckyD", o("gp", u.gamesPlayed % 5, "gfc", u.gamesPlayed / 5 - u.freeCards, "invc", u.luckyCards.size(),
                        "gfic", u.freeCards, "cards", new JSONArray(u.luckyCards)))));
                break;
            }
            case "SSG":
                out.add(reply("SSG", slots(u)));
                break;
            case "SPIN":
                spin(u, d, out);
                break;
            case "SVP":
                out.add(reply("SVP", o("betvalue", new JSONArray(new long[]{100, 500, 1000, 5000}), "index", 0,
                        "rules", new JSONArray(POKER_PAYS))));
                break;
            case "SVPDF":
            case "SVPDS":
                poker(u, en, d, out);
                break;
            case "HLACT_NEW":
            case "SHL_NEW":
                hilo(u, en, d, out);
                break;
            case "GSCB":
            case "SCRES":
                scratch(u, en, d, out);
                break;
            case "GSPGD": {
                JSONArray gifts = new JSONArray();
                for (int i = 1; i <= 6; i++) {
                    gifts.put(o("_id", "gift" + i, "CategoryName", i <= 3 ? "Drinks" : "Flowers", "GiftImage", "gift_" + i,
                            "GiftPrice", i * 100, "enable", u.chips >= i * 100 ? 1 : 0, "is24", 0));
                }
                out.add(reply("GSPGD", gifts));
                break;
            }
            case "BGIFS": {
                long price = 100 * Long.parseLong(d.optString("giftId", "gift1").substring(4));
                if (price > u.chips) {
                    out.add(fail("BGIFS", 1020, "Not enough chips"));
                    break;
                }
                u.chips -= price;
                out.add(reply("BGIFS", o("giftId", d.optString("giftId"), "uid", d.optString("uid"), "Chips", u.chips)));
                break;
            }
            case "GSD":
                u.draw = random.nextInt(WHEEL.length);
                u.paidDraw = d.optInt("ispreview") == 0 && u.orders.remove(d.optString("Order_id"));
                // The screens that open the wheel hand on the reply's data, and the wheel reads its "data".
                out.add(reply("GSD", o("data", o("spinner_id", d.optString("spinner_id"), "ispreview", u.paidDraw ? 0 : 1,
                        "spinnerData", new JSONArray(WHEEL), "result", String.valueOf(u.draw), "Header", "Spin and win",
                        "SpinnerImage", image("wheel.png"), "Order_id", d.optString("Order_id")))));
                break;
            case "GSR":
                spinResult(u, d, out);
                break;
            case "FM":
            case "RP":
            case "RFF":
                out.add(reply(en, o("reportTo", d.optString("reportTo"), "msg", "Thank you")));
                break;
            case "RA":
                // A restore is granted for an order the user paid for (HP).
                out.add(u.orders.contains(d.optString("OrderId")) ? reply("RA", new JSONObject()).put("msg", "Ads removed.")
                        : fail("RA", 1067, "No purchase to restore."));
                break;
            case "CFBL":
            case "MJTR":
                out.add(reply(en, o("ReceiverIds", d.opt("ReceiverIds"), "bv", d.opt("bv"), "users", buddyCards(u),
                        "hasFriends", !u.buddies.isEmpty())));
                break;
            case "SMC":
            case "IFIP":
                table(u, en, d, out);
                break;
            case "PWF":
            case "PWFGPTCL":
            case "PWFCPT":
            case "JPTB":
                friends(u, en, d, out);
                break;
            case "DUA":
                users.remove(u.id);
                byDevice.remove(u.device);
                sessions.remove(session);
                out.add(reply("DUA", o("_id", u.id)));
                break;
            case "LOGOUT":
                sessions.remove(session);
                u.online = false;
                out.add(reply("LOGOUT", o("_id", u.id)));
                break;
            case "GPTCL":
                out.add(reply("GPTCL", tiers()));
                break;
            case "FTAJ":
                findTable(u, d, out);
                break;
            case "CPT": {
                JSONObject p = d.optJSONObject("TableData");
                p = p == null ? d : p;
                privateTable(u, p.optLong("bv", bootOf(1)), p.optInt("no_knock") == 1, out);
                break;
            }
            case "SWT":
                switchTable(u, out);
                break;
            case "TSD":
                out.add(reply("TSD", o("list", tournaments())));
                break;
            case "TOURNAMENT":
                tournament(u, d.optLong("bv"), d.optLong("winbv"), out);
                break;
            case "LTT":
                u.tournament++;
                out.add(reply("LTT", o("uid", u.id)));
                break;
            case "GPM":
            case "MSRJ":
            case "RRJOIN":
            case "JPM":
            case "KOP":
            case "KDCR":
                knockout(u, en, d, out);
                break;
        }
        return out;
    }

    /** The lobby's table tiers (what TableTier reads): boot range, chips needed to sit, seats. */
    static JSONArray tiers() {
        JSONArray list = new JSONArray();
        for (int i = 0; i < TIERS.length; i++) {
            list.put(o("_id", String.valueOf(i + 1), "cn", "Tier " + (i + 1), "minbv", TIERS[i][0], "maxbv", TIERS[i][2],
                    "minc", TIERS[i][0] * 5, "cap", 4, "_ifeature", 0));
        }
        return list;
    }

    /** FTAJ: a table of the tier for a user with the tier's chips; errorCode 1020 = out of chips. */
    void findTable(User u, JSONObject d, List<JSONObject> out) {
        int catid = Math.max(1, Math.min(TIERS.length, d.optInt("catid", 1)));
        if (u.chips < TIERS[catid - 1][0] * 5) {
            out.add(fail("FTAJ", 1020, "Not enough chips"));
            return;
        }
        Table t = openTable(catid, bootOf(catid), d.optInt("no_knock") == 1);
        out.add(reply("FTAJ", o("tbid", t.id, "bv", t.bv, "catid", t.catid)));
    }

    static List<String> names(JSONObject d) {
        List<String> out = new ArrayList<>();
        d.keys().forEachRemaining(out::add);
        return out;
    }

    int onlineBuddies(User u) {
        int n = 0;
        for (String id : u.buddies) {
            n += users.containsKey(id) && users.get(id).online ? 1 : 0;
        }
        return n;
    }

    JSONArray buddyCards(User u) {
        JSONArray out = new JSONArray();
        for (String id : u.buddies) {
            if (users.containsKey(id)) {
                out.put(card(users.get(id)));
            }
        }
        return out;
    }

    /**
     * Play with friends: PWF gives the bet slots, PWFGPTCL the friends' tables with a free seat,
     * PWFCPT creates one and JPTB joins one by its id or code; both then seat the user (GTI).
     */
    void friends(User u, String en, JSONObject d, List<JSONObject> out) throws JSONException {
        if (en.equals("PWF")) {
            out.add(reply("PWF", o("bet_slots", new JSONArray(new long[]{100, 500, 1000, 5000, 10000}), "isPub", false,
                    "modes", new JSONArray().put("knock").put("no_knock"))));
            return;
        }
        if (en.equals("PWFGPTCL")) {
            JSONArray list = new JSONArray();
            for (Table t : tables.values()) {
                if (t.friends && t.seats.size() < 3 && seatOf(t, u) < 0) {
                    list.put(o("_id", t.id, "ap", t.seats.size(), "bv", t.bv, "gut", t.seats.get(0).user.name, "ms", 3,
                            "no_knock", t.noKnock ? 1 : 0));
                }
            }
            out.add(reply("PWFGPTCL", list));
            return;
        }
        Table t = null;
        if (en.equals("PWFCPT")) {
            t = openTable(1, d.optLong("bv", bootOf(1)), d.optInt("no_knock") == 1);
            t.friends = true;
            t.videoId = d.optString("vId");
        } else {
            for (Table x : tables.values()) {
                t = x.friends && (x.id.equals(d.optString("tbId")) || code(x).equals(d.optString("randomNo"))) ? x : t;
            }
        }
        if (t == null || t.seats.size() >= 3 && seatOf(t, u) < 0) {
            out.add(fail(en, 6695, t == null ? "Invalid table code" : "Table is full"));
        } else if (u.chips < t.bv) {
            out.add(fail(en, 1065, "Not enough chips"));
        } else {
            join(u, t, out);
        }
    }

    /**
     * At the table: SMC is a chat line (to the table, or to one player's uid) echoed with the
     * sender's name; IFIP lists the players to invite: online players not at the table and buddies.
     */
    void table(User u, String en, JSONObject d, List<JSONObject> out) throws JSONException {
        if (en.equals("SMC")) {
            out.add(reply("SMC", o("uid", u.id, "un", u.name, "msg", d.optString("msg"), "tu", d.optString("uid"), "tbid", u.tableId)));
            return;
        }
        JSONArray list = new JSONArray();
        for (User x : users.values()) {
            if (x != u && (x.online && !x.tableId.equals(u.tableId) || u.buddies.contains(x.id))) {
                list.put(card(x).put("type", u.buddies.contains(x.id) ? "buddy" : "global"));
            }
        }
        out.add(reply("IFIP", list));
    }

    static String code(Table t) {
        return t.id.substring(t.id.length() - 6);
    }

    /** The settings block SessionData.parseSettings reads (GGC). */
    static JSONObject settings() {
        return o("FBAI", "", "FBAN", "", "IFBC", 0, "AFDNV", GameServer.forceUpdate, "AV", GameServer.version, "WW1R", 0, "WW2R", 0, "WW3R", 0,
                "LEVEL_UP_VIP_BONUS", 0, "RST", 3, "STT", 15, "RABU", "", "BU", image(""), "BTSEC", 15, "IFR", 0, "SB", 0, "IFL", 0,
                "PLAY_WITH_FRIEND", true, "EXIT_TO_LOBBY", true, "MAGIC_BOX_REWARD", MAGIC_BOX);
    }

    static JSONObject store() {
        JSONArray chips = new JSONArray();
        long[] packs = {10000, 50000, 200000, 1000000};
        for (int i = 0; i < packs.length; i++) {
            chips.put(o("_id", "pack" + (i + 1), "InAppId", "chips_" + (i + 1), "Chips", packs[i], "BaseChips", packs[i],
                    "Price", "$" + (i * 5 + 1) + ".99", "vip_points", (i + 1) * 10, "tag", "", "isAdRemove", false));
        }
        return o("chipStore", chips);
    }

    static final long[] WHEEL = {1000, 2000, 5000, 10000, 500, 2500};

    /** The wheel's prize, the one GSD drew, paid once and only for a draw an order paid for. */
    void spinResult(User u, JSONObject d, List<JSONObject> out) {
        if (u.draw < 0) {
            out.add(fail("GSR", 5039, "No spin to claim"));
            return;
        }
        long amount = WHEEL[u.draw];
        u.draw = -1;
        if (!u.paidDraw) {
            out.add(reply("GSR", o("dialogTitle", "Preview", "msg", "Buy the offer to win up to " + amount + " chips!")));
            return;
        }
        credit(u, amount, "Spinner", out);
        out.add(reply("GSR", o("dialogTitle", "Congratulations", "msg", "You won " + amount + " chips!", "chips", u.chips)));
    }

    /** The VIP store's cards, themes and avatars (VipStoreModel): id, image address and chip price. */
    static JSONObject vipItems() throws JSONException {
        JSONObject items = new JSONObject();
        for (String type : new String[]{"card", "theme", "avatar"}) {
            JSONArray list = new JSONArray();
            for (int i = 1; i <= 3; i++) {
                String img = image(type + i + ".png");
                list.put(o("_id", type + i, "img", img, "previewImg", img, "price", 500 * i, "gender", "male"));
            }
            items.put(type, list);
        }
        return items;
    }

    /** A VIP item for 1 or 10 days (itemSelectedTime), paid in chips: ten days cost ten times one. */
    void vipPurchase(User u, JSONObject d, List<JSONObject> out) throws JSONException {
        JSONArray list = vipItems().optJSONArray(d.optString("itemType"));
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject item = list.getJSONObject(i);
            long price = item.getLong("price") * d.optInt("itemSelectedTime", 1);
            if (item.getString("_id").equals(d.optString("itemId")) && u.chips >= price) {
                u.chips -= price;
                u.history.add(0, o("c", -price, "tp", "VIP Store", "pc", u.chips + price, "tc", u.chips));
                out.add(reply("VIPPURCHASE", o("itemId", item.get("_id"), "itemType", d.optString("itemType"),
                        "itemSelectedTime", d.optInt("itemSelectedTime", 1), "Chips", u.chips)));
                return;
            }
        }
        out.add(fail("VIPPURCHASE", 1111, "Item not bought"));
    }

    /**
     * A purchase the app's billing reported (HP), its plan named by _id: a chip pack, the special
     * offer (whose order then spins its wheel once, GSD), the deal or Unlock VIP. The plan's chips
     * and a VIP's bonus share go to the buyer; the reply carries what the purchase dialog shows and
     * the buyer's VIP level (vip_lvls, as at login), which UVL also tells the lobby when the
     * purchase brought VIP points.
     */
    void purchase(User u, JSONObject d, List<JSONObject> out) throws JSONException {
        JSONArray plans = store().getJSONArray("chipStore").put(OFFER).put(DEAL).put(VIP_PLAN);
        for (int i = 0; i < plans.length(); i++) {
            JSONObject p = plans.getJSONObject(i);
            if (p.getString("_id").equals(d.optString("PlanId"))) {
                int vipShare = u.vipPoints > 0 ? 5 : 0;
                long basic = p.optLong("Chips") + p.optLong("FreeChips"), extra = basic * vipShare / 100;
                u.orders.add(d.optString("OrderId"));
                u.vipPoints += p.optLong("vip_points");
                out.add(reply("HP", o("OrderId", d.optString("OrderId"), "Spinner", p.optString("Spinner"), "Basic_Chips", basic,
                        "Extra_VIP_Chips", extra, "vip_per", vipShare, "vip_points", p.optLong("vip_points"), "Chips", basic + extra,
                        "ChipsAdded", basic + extra, "_lvl", vipLevel(u).getString("name"), "vip_lvls", vipLevel(u),
                        "tp", "Purchase")));
                if (p.optLong("vip_points") > 0) {
                    out.add(reply("UVL", o("vip_lvls", vipLevel(u))));
                }
                if (basic > 0) {
                    credit(u, basic + extra, "Purchase", out);
                }
                return;
            }
        }
        out.add(fail("HP", 1066, "Unknown plan"));
    }

    /** Adds chips and tells the client with UC (the balance update every screen handles as 1063). */
    void credit(User u, long amount, String tp, List<JSONObject> out) {
        u.chips += amount;
        u.history.add(0, o("c", amount, "tp", tp, "pc", u.chips - amount, "tc", u.chips));
        out.add(reply("UC", o("tp", tp, "Chips", u.chips, "ChipsAdded", amount, "uc", u.chips)));
    }

    static long bootOf(int catid) {
        return TIERS[Math.max(0, Math.min(TIERS.length - 1, catid - 1))][0];
    }

    /** TSD: a tournament a tier: its entry (bv), prize (winbv) and the players online (ap). */
    JSONArray tournaments() {
        JSONArray list = new JSONArray();
        for (long[] tier : TIERS) {
            list.put(o("bv", tier[0], "winbv", tier[0] * 8, "ap", sessions.size()));
        }
        return list;
    }

    /**
     * TOURNAMENT: the entry is paid and nine players meet in three groups of three (the user and
     * eight computer players). The server plays the rounds: a dealt hand each, the lowest points
     * win. The bracket (TUD) shows the groups, then after a countdown (TIMERST) the final of the
     * group winners, then after another the winner, who takes the prize.
     */
    void tournament(User u, long bv, long winbv, List<JSONObject> out) throws JSONException {
        if (bv <= 0 || u.chips < bv) {
            out.add(fail("TUD", 1020, "Not enough chips"));
            return;
        }
        credit(u, -bv, "Tournament Entry", out);
        int run = ++u.tournament;
        BooleanSupplier playing = () -> u.tournament == run;
        List<JSONObject> players = new ArrayList<>();
        players.add(o("id", u.id, "name", u.name, "pp", u.pic, "_iap", "1"));
        for (int i = 0; i < TOURNEY.length; i++) {
            players.add(o("id", "t" + i, "name", TOURNEY[i], "pp", "", "_iap", "1"));
        }
        List<JSONObject> finalists = new ArrayList<>();
        for (int g = 0; g < 3; g++) {
            finalists.add(lowest(players.subList(g * 3, g * 3 + 3)));
        }
        JSONObject champion = lowest(finalists);
        JSONObject user = o("round1", groups(players), "count", 9, "round2", o("players", bracketSeats(null)), "winner", new JSONObject(),
                "tst", "TOURNAMENT", "winbv", winbv, "bv", bv, "status", 1, "_is", 0);
        JSONObject bracket = o("remainTime", ROUND_SECONDS, "user", user);
        out.add(reply("TUD", new JSONObject(bracket.toString())));
        out.add(reply("TIMERST", o("limit", ROUND_SECONDS)));
        for (JSONObject p : players) {
            p.put("_iap", finalists.contains(p) ? "1" : "2");
        }
        user.put("round1", groups(players)).put("round2", o("players", bracketSeats(finalists))).put("status", 2).put("_is", 1);
        out.add(reply("TUD", new JSONObject(bracket.toString())).put("after", ROUND_SECONDS * 1000L).put("while", playing));
        out.add(reply("TIMERST", o("limit", ROUND_SECONDS)).put("after", ROUND_SECONDS * 1000L).put("while", playing));
        for (JSONObject p : finalists) {
            p.put("_iap", p == champion ? "1" : "2");
        }
        user.put("round2", o("players", bracketSeats(finalists))).put("winner", champion).put("status", 3);
        out.add(reply("TUD", bracket).put("after", ROUND_SECONDS * 2000L).put("while", playing));
        if (champion.getString("id").equals(u.id)) {
            List<JSONObject> prize = new ArrayList<>();
            credit(u, winbv, "Tournament Win", prize);
            out.add(prize.get(0).put("after", ROUND_SECONDS * 2000L).put("while", playing));
        }
    }

    /** The player with the lowest points of a dealt hand each. */
    JSONObject lowest(List<JSONObject> players) {
        List<String> deck = newDeck();
        JSONObject best = null;
        int bestPoints = Integer.MAX_VALUE;
        for (int i = 0; i < players.size(); i++) {
            int p = points(deck.subList(i * 5, i * 5 + 5));
            if (p < bestPoints) {
                best = players.get(i);
                bestPoints = p;
            }
        }
        return best;
    }

    static JSONArray groups(List<JSONObject> players) throws JSONException {
        JSONArray groups = new JSONArray();
        for (int g = 0; g < 3; g++) {
            groups.put(o("players", bracketSeats(players.subList(g * 3, g * 3 + 3))));
        }
        return groups;
    }

    /** Three bracket seats: the players given (copies), or three seats still to be decided. */
    static JSONArray bracketSeats(List<JSONObject> players) throws JSONException {
        JSONArray seats = new JSONArray();
        for (int i = 0; i < 3; i++) {
            seats.put(players == null ? o("id", "", "name", "", "pp", "", "_iap", "0") : new JSONObject(players.get(i).toString()));
        }
        return seats;
    }

    /**
     * The knock-down challenge (the login's knockoutevent): GPM and MSRJ give the user's level, JPM
     * pays the entry, KOP finds two opponents (JTM) and seats the level's table, KDCR pays the reward
     * earned, once, RRJOIN ends the run.
     */
    void knockout(User u, String en, JSONObject d, List<JSONObject> out) throws JSONException {
        switch (en) {
            case "GPM":
            case "MSRJ":
                out.add(reply(en, u.knockout < 0 ? new JSONObject() : o("playmodule", u.knockout, "rejoin", false)));
                break;
            case "RRJOIN":
                // The user gives up the run; the app reads no reply.
                u.knockout = -1;
                break;
            case "JPM": {
                long entry = KNOCKOUT.getLong("bootvalue");
                if (!KNOCKOUT.getString("_id").equals(d.optString("mid")) || u.chips < entry) {
                    out.add(fail("JPM", 1020, u.chips < entry ? "Not enough chips" : "The event has ended"));
                    break;
                }
                u.knockout = 0;
                out.add(reply("JPM", o("playmodule", 0, "rejoin", false)));
                credit(u, -entry, "Knock Down Bet", out);
                break;
            }
            case "KOP": {
                Table t = openTable(1, 0, false);
                t.knockout = true;
                // The user and two computer players of the level's own (the others may sit at tables).
                t.seats.add(new Seat(u));
                for (int i = 4; i < 6; i++) {
                    User x = new User();
                    x.id = String.format("%024x", ++serial + 0x6b0000L);
                    x.name = TOURNEY[i];
                    x.robot = x.online = true;
                    x.tableId = t.id;
                    t.seats.add(new Seat(x));
                }
                List<JSONObject> seated = new ArrayList<>();
                join(u, t, seated);
                JSONArray found = new JSONArray();
                for (Seat s : t.seats) {
                    found.put(o("ui", o("un", s.user.name, "pp", s.user.pic)));
                }
                out.add(reply("JTM", found));
                out.addAll(seated);
                break;
            }
            default:
                if (u.knockoutReward <= 0) {
                    // Refused as the screen's JPM refusal (5052), which hides its loader and shows the message.
                    out.add(fail("JPM", 1063, "Reward already collected"));
                    break;
                }
                credit(u, u.knockoutReward, "Knock Down Reward", out);
                u.knockoutReward = 0;
        }
    }

    /** CPT: a private table with the boot value and knock mode chosen, for a user with twice the boot. */
    void privateTable(User u, long bv, boolean noKnock, List<JSONObject> out) {
        if (bv <= 0 || u.chips < bv * 2) {
            out.add(fail("CPT", 1020, "Not enough chips"));
            return;
        }
        Table t = openTable(1, bv, noKnock);
        out.add(reply("CPT", o("tbid", t.id, "bv", t.bv, "no_knock", noKnock ? 1 : 0)));
    }

    /** SWT: the user leaves the table (LT with swt) and sits at a new one of the same stakes. */
    void switchTable(User u, List<JSONObject> out) throws JSONException {
        Table old = tables.get(u.tableId);
        Table t = openTable(old == null ? 1 : old.catid, old == null ? bootOf(1) : old.bv, old != null && old.noKnock);
        if (old != null) {
            move(old, seatOf(old, u), "LT", new JSONObject(), out);
            out.get(out.size() - 1).getJSONObject("data").put("swt", 1);
        }
        join(u, t, out);
    }

    // ---- mini games ----

    /** The slot symbols (drawable names) in the help screen's order; each pays bet x its value, the wild (last) nothing. */
    static final String[] SYMBOLS = {"obj_diamonds1", "obj_cards5", "obj_coins2", "obj_hoof6", "obj_dices3", "obj_cherry7",
            "obj_spades4", "obj_wild8"};
    static final int[] PAYS = {50, 10, 40, 5, 30, 1, 20};
    /** The 15 pay lines over the 3x3 window (box = row * 3 + reel), as the client draws them. */
    static final int[][] LINES = {{0, 1, 2}, {3, 4, 5}, {6, 7, 8}, {0, 4, 8}, {6, 4, 2}, {6, 1, 8}, {0, 7, 2}, {6, 4, 8},
            {0, 4, 2}, {3, 1, 5}, {3, 7, 5}, {0, 5, 6}, {2, 3, 8}, {0, 4, 6}, {2, 4, 8}};
    static final long[] SLOT_BETS = {10, 50, 100, 500, 1000};

    /** Reel k is the symbol list turned by 3k places and doubled: 16 stops. */
    static String reel(int k, int stop) {
        return SYMBOLS[Math.floorMod(stop + 3 * k, SYMBOLS.length)];
    }

    JSONObject slots(User u) throws JSONException {
        JSONObject s = o("betvalue", new JSONArray(SLOT_BETS), "index", 0, "value", new JSONArray(PAYS), "Chips", u.chips);
        for (int k = 0; k < 3; k++) {
            JSONArray strip = new JSONArray();
            for (int i = 0; i < 2 * SYMBOLS.length; i++) {
                strip.put(reel(k, i));
            }
            s.put("r" + (k + 1), strip);
        }
        return s;
    }

    /**
     * SPIN {bet (line bet), chips (bet on all 15 lines)}: each reel stops on a random middle row; a line
     * pays when its three symbols match, the wild standing for any. A stake above the chips is refused (1020).
     */
    void spin(User u, JSONObject d, List<JSONObject> out) {
        long bet = d.optLong("bet"), stake = d.optLong("chips", bet * 15);
        if (bet <= 0 || stake > u.chips) {
            out.add(fail("SPIN", 1020, "You don't have enough chips for this bet."));
            return;
        }
        int[] stops = {random.nextInt(16), random.nextInt(16), random.nextInt(16)};
        JSONArray lines = new JSONArray();
        long win = 0;
        for (int[] line : LINES) {
            int sym = SYMBOLS.length - 1;
            boolean match = true;
            for (int box : line) {
                int s = List.of(SYMBOLS).indexOf(reel(box % 3, stops[box % 3] + box / 3 - 1));
                match &= s == SYMBOLS.length - 1 || sym == SYMBOLS.length - 1 || s == sym;
                sym = s == SYMBOLS.length - 1 ? sym : s;
            }
            match &= sym < PAYS.length;
            lines.put(match ? 1 : 0);
            win += match ? bet * PAYS[sym] : 0;
        }
        u.chips += win - stake;
        out.add(reply("SPIN", o("r1", stops[0], "r2", stops[1], "r3", stops[2], "winAmount", win, "winnerArr", lines,
                "isWinType", win >= 50 * bet ? 2 : win >= 20 * bet ? 1 : 0, "finalchips", u.chips)));
    }

    static final int[] POKER_PAYS = {1, 2, 3, 4, 6, 9, 25, 50, 250};

    /** SVPDF {betvalue} deals five of ten cards drawn; SVPDS {c (held positions), id} replaces the rest and pays the hand. */
    void poker(User u, String en, JSONObject d, List<JSONObject> out) throws JSONException {
        if (en.equals("SVPDF")) {
            long bet = d.optLong("betvalue");
            if (bet <= 0 || bet > u.chips) {
                out.add(fail("SVPDF", 1020, "You don't have enough chips for this bet."));
                return;
            }
            List<String> deck = newDeck();
            u.poker = new JSONArray(deck.subList(0, 10));
            u.pokerBet = bet;
            u.pokerId = u.id + "-" + ++serial;
            u.chips -= bet;
            out.add(reply("SVPDF", o("id", u.pokerId, "card", new JSONArray(deck.subList(0, 5)), "betvalue", bet)));
            return;
        }
        if (u.poker == null || !u.pokerId.equals(d.optString("id"))) {
            out.add(fail("SVPDS", 0, "This hand is over. Please deal again."));
            return;
        }
        JSONArray held = d.optJSONArray("c");
        JSONArray cards = new JSONArray();
        for (int i = 0; i < 5; i++) {
            boolean keep = false;
            for (int j = 0; held != null && j < held.length(); j++) {
                keep |= held.optInt(j, -1) == i;
            }
            cards.put(u.poker.getString(keep ? i : i + 5));
        }
        u.poker = null;
        int hand = pokerHand(cards);
        long win = hand > 0 ? u.pokerBet * POKER_PAYS[hand - 1] : 0;
        u.chips += win;
        out.add(reply("SVPDS", o("winFlag", hand, "winChips", win, "finalChips", u.chips, "card", cards,
                "winCard", hand > 0 ? cards : new JSONArray())));
        if (hand == 0) {
            // A lost hand: the bet taken at the deal, as the chips update the screen lowers its coins on.
            out.add(reply("UC", o("tp", "Video Poker", "Chips", u.chips, "ChipsAdded", -u.pokerBet, "uc", u.chips)));
        }
    }

    /** 0 nothing, 1 jacks or better, 2 two pair, 3 three of a kind, 4 straight, 5 flush, 6 full house, 7 four, 8 straight flush, 9 royal. */
    static int pokerHand(JSONArray cards) throws JSONException {
        int[] count = new int[15];
        Set<String> suits = new LinkedHashSet<>();
        for (int i = 0; i < 5; i++) {
            String[] card = cards.getString(i).split("-");
            suits.add(card[0]);
            int rank = Integer.parseInt(card[1]);
            count[rank == 1 ? 14 : rank]++;
        }
        count[1] = count[14];
        int pairs = 0, most = 0, lowest = 0, highest = 0;
        boolean highPair = false;
        for (int r = 2; r <= 14; r++) {
            pairs += count[r] == 2 ? 1 : 0;
            highPair |= count[r] == 2 && r >= 11;
            most = Math.max(most, count[r]);
            lowest = lowest == 0 && count[r] > 0 ? r : lowest;
            highest = count[r] > 0 ? r : highest;
        }
        boolean flush = suits.size() == 1;
        boolean straight = most == 1 && (highest - lowest == 4 || count[1] == 1 && count[2] + count[3] + count[4] + count[5] == 4);
        if (straight && flush) {
            return lowest == 10 ? 9 : 8;
        }
        return most == 4 ? 7 : most == 3 && pairs == 1 ? 6 : flush ? 5 : straight ? 4 : most == 3 ? 3 : pairs == 2 ? 2
                : highPair ? 1 : 0;
    }

    /** What the next correct hi-lo guess pays after n correct guesses. */
    static long hiloPot(int n) {
        return 100L << n;
    }

    /**
     * SHL_NEW {videoReward} deals a card (a coin is spent on the first guess, or a free play with videoReward);
     * HLACT_NEW {key, act H/L} draws the next card: a right guess pays the pot and goes on, a wrong or
     * equal one ends the round with what it won.
     */
    void hilo(User u, String en, JSONObject d, List<JSONObject> out) {
        if (en.equals("SHL_NEW")) {
            boolean video = d.optBoolean("videoReward");
            if (u.coins <= 0 && !video) {
                out.add(fail(en, 0, "You have no coins left."));
                return;
            }
            u.hiloCard = newDeck().get(0);
            u.hiloKey = UUID.randomUUID().toString();
            u.hiloStreak = 0;
            u.hiloWon = 0;
            u.hiloFree = video ? "1" : "0";
            out.add(reply(en, o("card", u.hiloCard, "key", u.hiloKey, "Chips", hiloPot(0), "winc", 0, "isFree", u.hiloFree,
                    "Coins", u.coins, "dfhl", video ? 1 : 0)));
            return;
        }
        if (!u.hiloKey.equals(d.optString("key"))) {
            out.add(fail(en, 0, "This round is over."));
            return;
        }
        if (u.hiloStreak == 0 && u.hiloFree.equals("0")) {
            u.coins--;
        }
        String next = newDeck().get(0);
        int was = Integer.parseInt(u.hiloCard.split("-")[1]), now = Integer.parseInt(next.split("-")[1]);
        boolean win = d.optString("act").equals("H") ? now > was : now < was;
        u.hiloCard = next;
        if (win) {
            long reward = hiloPot(u.hiloStreak++);
            u.chips += reward;
            u.hiloWon += reward;
            out.add(reply(en, o("nCard", next, "win", true, "winc", u.hiloStreak, "isFree", u.hiloFree, "reward", reward,
                    "Chips", hiloPot(u.hiloStreak), "uc", u.chips)));
        } else {
            u.hiloKey = "";
            out.add(reply(en, o("nCard", next, "win", false, "winc", u.hiloStreak, "isFree", u.hiloFree, "winChips", u.hiloWon,
                    "uc", u.chips)));
        }
    }

    static final int[] SCRATCH_PRIZES = {0, 0, 100, 250, 500, 1000, 5000};

    /** GSCB {videoReward} buys a card of five hidden prizes for 2 coins (free with videoReward); SCRES {index, key} pays the one scratched. */
    void scratch(User u, String en, JSONObject d, List<JSONObject> out) {
        if (en.equals("GSCB")) {
            boolean video = d.optBoolean("videoReward");
            if (u.coins < 2 && !video) {
                out.add(fail(en, 0, "You need 2 coins to play."));
                return;
            }
            u.coins -= video ? 0 : 2;
            u.scratchKey = UUID.randomUUID().toString();
            u.scratch = new JSONArray();
            for (int i = 0; i < 5; i++) {
                u.scratch.put(SCRATCH_PRIZES[random.nextInt(SCRATCH_PRIZES.length)]);
            }
            out.add(reply(en, o("key", u.scratchKey, "Coins", u.coins)));
            return;
        }
        int index = d.optInt("index", -1);
        if (!u.scratchKey.equals(d.optString("key")) || index < 0 || index >= 5) {
            out.add(fail(en, 0, "This card is over."));
            return;
        }
        u.scratchKey = "";
        int reward = u.scratch.optInt(index);
        u.chips += reward;
        out.add(reply(en, o("slots", u.scratch, "reward", reward, "uc", u.chips)));
    }

    // ---- table play ----

    List<String> newDeck() {
        List<String> deck = new ArrayList<>();
        for (String s : SUITS) {
            for (int r = 1; r <= 13; r++) {
                deck.add(s + "-" + r);
            }
        }
        Collections.shuffle(deck, random);
        return deck;
    }

    Table openTable(int catid, long bv, boolean noKnock) {
        Table t = new Table();
        t.id = String.format("%024x", ++serial + 0x7a0000L);
        t.catid = catid;
        t.bv = bv;
        t.noKnock = noKnock;
        tables.put(t.id, t);
        return t;
    }

    /**
     * A challenge (CHP) for a user who comes to the lobby (signs in, turns challenges on, leaves a
     * table) with challenges on: a computer player waiting at a table asks the user to it, a short
     * time later while the user is still in the lobby; the accept's Event (JTOF) seats the user there.
     */
    void challenge(User u, List<JSONObject> out) throws JSONException {
        for (User x : users.values()) {
            Table t = tables.get(x.tableId);
            if (u.challenge && x.robot && t != null && !t.friends && t.seats.size() < 3 && t.bv <= u.chips) {
                out.add(reply("CHP", o("uid", x.id, "sn", x.name, "sp", x.pic, "bv", t.bv, "_ip", 0, "no_knock", t.noKnock ? 1 : 0,
                        "gut", t.noKnock ? "No Knock" : "Normal", "tbid", t.id)).put("Event", "JTOF").put("after", 3000L)
                        .put("while", (BooleanSupplier) () -> u.challenge && u.online && u.tableId.isEmpty()));
                return;
            }
        }
    }

    static int seatOf(Table t, User u) {
        for (int i = 0; i < t.seats.size(); i++) {
            if (t.seats.get(i).user == u) {
                return i;
            }
        }
        return -1;
    }

    JSONArray seats(Table t) throws JSONException {
        JSONArray out = new JSONArray();
        for (int i = 0; i < t.seats.size(); i++) {
            Seat s = t.seats.get(i);
            out.put(card(s.user).put("si", i).put("robot", s.user.robot).put("cc", s.hand.size()));
        }
        return out;
    }

    /** Seats the user, fills two seats with computer players, deals and gives the user the turn. */
    void join(User u, Table t, List<JSONObject> out) throws JSONException {
        if (seatOf(t, u) < 0) {
            t.seats.add(new Seat(u));
        }
        u.tableId = t.id;
        // free computer players first, then those waiting alone at a tier table (they stay listed there)
        for (int pass = 0; pass < 2; pass++) {
            for (User x : users.values()) {
                Table at = tables.get(x.tableId);
                if (t.seats.size() < 3 && x.robot && seatOf(t, x) < 0
                        && (x.tableId.isEmpty() || pass == 1 && at != null && !at.open && !at.friends)) {
                    x.tableId = x.tableId.isEmpty() ? t.id : x.tableId;
                    t.seats.add(new Seat(x));
                }
            }
        }
        int si = seatOf(t, u);
        out.add(reply("GTI", o("tbid", t.id, "catid", t.catid, "bv", t.bv, "no_knock", t.noKnock ? 1 : 0, "pv", t.bv * t.seats.size(),
                "si", si, "seats", seats(t), "_id", t.id, "tst", "playing", "_ip", t.friends ? 1 : 0, "ap", t.seats.size(), "Timer", NEXT_ROUND, "pl", 3,
                "thc", new JSONArray(), "randomNo", code(t), "vId", t.videoId)));
        deal(t, si, out);
    }

    /** A hand: each seat pays the boot and is shown (JT) with the chips after it; the balance (CB), the deal (SDC), the turn. */
    void deal(Table t, int userSeat, List<JSONObject> out) throws JSONException {
        t.deck.clear();
        t.deck.addAll(newDeck());
        t.deck.removeAll(stacked);
        t.deck.addAll(0, stacked);
        stacked.clear();
        t.discard.clear();
        t.spreads.clear();
        t.spreadOwners.clear();
        for (Seat s : t.seats) {
            s.hand.clear();
            s.user.chips -= t.bv;
            for (int i = 0; i < 5; i++) {
                s.hand.add(t.deck.remove(0));
            }
            out.add(reply("JT", card(s.user).put("si", t.seats.indexOf(s)).put("tbid", t.id)));
        }
        out.add(reply("CB", o("uc", t.seats.get(userSeat).user.chips)));
        t.discard.add(t.deck.remove(0));
        t.turn = userSeat;
        t.open = true;
        JSONArray counts = new JSONArray();
        for (int i = 0; i < t.seats.size(); i++) {
            counts.put(o("si", i, "cc", 5));
        }
        out.add(reply("SDC", o("tbid", t.id, "cards", new JSONArray(t.seats.get(userSeat).hand), "oc", t.discard.get(0),
                "dcc", t.deck.size(), "seats", counts, "ti", userSeat, "pv", t.bv * t.seats.size())));
        out.add(turn(t));
    }

    JSONObject turn(Table t) {
        Seat s = t.seats.get(t.turn);
        t.turns++;
        t.picked = false;
        turnStarted = s.user.robot ? turnStarted : t;
        return reply("UTS", o("tbid", t.id, "si", t.turn, "uid", s.user.id, "t", TURN_SECONDS));
    }

    /**
     * The user's turn (the table's turns-th) ran out with no throw: the server plays it as the
     * computer players play theirs, a pick from the pile unless made and the highest card thrown,
     * and the turn moves on.
     */
    synchronized List<JSONObject> timeOut(Table t, int turns) throws JSONException {
        List<JSONObject> out = new ArrayList<>();
        if (t.open && t.turns == turns && tables.get(t.id) == t) {
            if (!t.picked) {
                move(t, t.turn, "PFP", new JSONObject(), out);
            }
            move(t, t.turn, "TCOD", o("card", highest(t.seats.get(t.turn).hand)), out);
        }
        return out;
    }

    static String highest(List<String> hand) {
        String worst = hand.get(0);
        for (String c : hand) {
            worst = value(c) > value(worst) ? c : worst;
        }
        return worst;
    }

    /** One move by the seat; after the user's discard the computer players move until it is the user's turn again. */
    void move(Table t, int si, String en, JSONObject d, List<JSONObject> out) throws JSONException {
        Seat s = t.seats.get(si);
        JSONObject base = o("tbid", t.id, "si", si, "uid", s.user.id);
        switch (en) {
            case "PFP":
            case "PFTC": {
                List<String> from = en.equals("PFP") ? t.deck : t.discard;
                if (si != t.turn || from.isEmpty()) {
                    out.add(fail(en, 1084, "Not your turn"));
                    return;
                }
                String c = from.remove(en.equals("PFP") ? 0 : from.size() - 1);
                s.hand.add(c);
                t.picked = true;
                out.add(reply(en, base.put("card", s.user.robot ? "" : c).put("cc", s.hand.size()).put("dcc", t.deck.size())));
                return;
            }
            case "TCOD": {
                String c = d.optString("card", d.optString("ctth"));
                if (si != t.turn || !s.hand.remove(c)) {
                    out.add(fail(en, 1086, "Card not in hand"));
                    return;
                }
                t.discard.add(c);
                out.add(reply("TCOD", base.put("ctth", c).put("cc", s.hand.size()).put("flag", 1)));
                if (s.hand.isEmpty()) {
                    finish(t, si, false, out);
                } else if (t.deck.isEmpty()) {
                    finish(t, lowest(t), false, out);
                } else {
                    next(t, out);
                }
                return;
            }
            case "SPCD":
            case "INSPCD": {
                JSONArray given = d.optJSONArray("cards");
                List<String> cards = new ArrayList<>();
                for (int i = 0; given != null && i < given.length(); i++) {
                    cards.add(given.getString(i));
                }
                if (d.has("card")) {
                    cards.add(d.getString("card"));
                }
                int spid = d.optInt("spid", -1);
                List<String> target = new ArrayList<>(cards);
                if (en.equals("INSPCD") && spid >= 0 && spid < t.spreads.size()) {
                    target.addAll(t.spreads.get(spid));
                }
                if (!s.hand.containsAll(cards) || !meld(target)) {
                    out.add(fail(en, 1087, "Not a spread"));
                    return;
                }
                s.hand.removeAll(cards);
                if (en.equals("SPCD")) {
                    t.spreads.add(target);
                    t.spreadOwners.add(si);
                    spid = t.spreads.size() - 1;
                } else {
                    t.spreads.set(spid, target);
                }
                out.add(reply(en, base.put("spid", spid).put("cards", new JSONArray(target)).put("card", d.optString("card"))
                        .put("cc", s.hand.size())));
                if (s.hand.isEmpty()) {
                    finish(t, si, false, out);
                }
                return;
            }
            case "KNK":
                if (t.noKnock || si != t.turn) {
                    out.add(fail(en, 1096, "Knock not allowed"));
                    return;
                }
                out.add(reply("KNK", base));
                finish(t, lowest(t), true, out);
                return;
            default:
                t.seats.remove(si);
                s.user.tableId = "";
                out.add(reply(en.equals("LTT") ? "LTT" : "LT", base));
                if (!s.user.robot) {
                    for (Seat x : t.seats) {
                        x.user.tableId = x.user.tableId.equals(t.id) ? "" : x.user.tableId;
                    }
                    tables.remove(t.id);
                }
        }
    }

    /** Computer players draw from the pile and discard their highest card, then the turn returns to the user. */
    void next(Table t, List<JSONObject> out) throws JSONException {
        t.turn = (t.turn + 1) % t.seats.size();
        while (t.open && t.seats.get(t.turn).user.robot) {
            out.add(turn(t));
            Seat s = t.seats.get(t.turn);
            move(t, t.turn, "PFP", new JSONObject(), out);
            String worst = highest(s.hand);
            s.hand.remove(worst);
            t.discard.add(worst);
            out.add(reply("TCOD", o("tbid", t.id, "si", t.turn, "uid", s.user.id, "ctth", worst, "cc", s.hand.size(), "flag", 1)));
            if (t.deck.isEmpty()) {
                finish(t, lowest(t), false, out);
                return;
            }
            t.turn = (t.turn + 1) % t.seats.size();
        }
        if (t.open) {
            out.add(turn(t));
        }
    }

    static int value(String card) {
        return Math.min(10, Integer.parseInt(card.split("-")[1]));
    }

    static int points(List<String> hand) {
        int sum = 0;
        for (String c : hand) {
            sum += value(c);
        }
        return sum;
    }

    static int lowest(Table t) {
        int best = 0;
        for (int i = 1; i < t.seats.size(); i++) {
            best = points(t.seats.get(i).hand) < points(t.seats.get(best).hand) ? i : best;
        }
        return best;
    }

    /** Three or more of one rank, or a run of three or more in one suit. */
    static boolean meld(List<String> cards) {
        if (cards.size() < 3) {
            return false;
        }
        List<Integer> ranks = new ArrayList<>();
        Set<String> suits = new LinkedHashSet<>();
        for (String c : cards) {
            ranks.add(Integer.parseInt(c.split("-")[1]));
            suits.add(c.split("-")[0]);
        }
        Collections.sort(ranks);
        if (ranks.get(0).equals(ranks.get(ranks.size() - 1))) {
            return true;
        }
        if (ranks.get(0) == 1 && ranks.contains(13)) {
            // the ace runs high: Q-K-A
            ranks.set(0, 14);
            Collections.sort(ranks);
        }
        for (int i = 1; i < ranks.size(); i++) {
            if (ranks.get(i) != ranks.get(i - 1) + 1) {
                return false;
            }
        }
        return suits.size() == 1;
    }

    /** Ends the round: the winner takes the pot, each seat's hand and points are shown. */
    void finish(Table t, int winner, boolean knocked, List<JSONObject> out) {
        t.open = false;
        User player = null;
        ended = t.id;
        long pot = t.bv * t.seats.size();
        JSONArray results = new JSONArray();
        for (int i = 0; i < t.seats.size(); i++) {
            Seat s = t.seats.get(i);
            boolean w = i == winner;
            s.user.gamesPlayed++;
            if (w) {
                s.user.chips += pot;
                s.user.weekWin += pot;
                s.user.history.add(0, o("c", pot, "tp", "Game Win", "pc", s.user.chips - pot, "tc", s.user.chips, "isCoin", false));
            }
            if (!s.user.robot) {
                player = s.user;
                // A knock-down level is won by winning its hand; a lost hand or the fifth win ends the challenge.
                boolean fifth = t.knockout && w && s.user.knockout == 4;
                s.user.knockout = t.knockout && w && s.user.knockout < 4 ? s.user.knockout + 1 : -1;
                if (fifth || s.user.knockout == 3) {
                    s.user.knockoutReward = KNOCKOUT.optLong(fifth ? "reward" : "freward");
                }
            }
            results.put(o("si", i, "uid", s.user.id, "un", s.user.name, "pp", s.user.pic, "cards", new JSONArray(s.hand),
                    "points", points(s.hand), "w", w, "knocker", knocked && i == t.turn, "tonkingOUT", s.hand.isEmpty() ? 1 : 0,
                    "autoWin", 0, "_lvl", s.user.vipPoints > 0 ? "Pearl" : "Garnet", "Chips", s.user.chips, "rw", w ? pot : 0));
        }
        out.add(reply("WD", o("tbid", t.id, "winbv", pot, "round", 1, "_isTournament", false, "_iskout", t.knockout, "users", results)));
        if (player != null) {
            progress(player, out);
            out.add(reply("CB", o("uc", player.chips)));
        }
    }

    /**
     * The user's level after a hand (PRGU): level n takes n hands, so the first hand reaches level
     * 2 and three more level 3; a new level brings a bonus of 1000 chips a level.
     */
    void progress(User u, List<JSONObject> out) {
        int level = 1, start = 0;
        while (u.gamesPlayed >= start + level) {
            start += level;
            level++;
        }
        long bonus = level > u.level ? 1000L * level : 0;
        u.level = level;
        u.progress = (u.gamesPlayed - start) * 100 / level;
        out.add(reply("PRGU", o("lvc", level, "pper", u.progress, "bonus", bonus)));
        if (bonus > 0) {
            credit(u, bonus, "Level Up", out);
        }
    }

    /** The weekly board (updateWeeklyGameWin): the caller's posted wins, the others' games played, a week's end. */
    JSONObject weeklyBoard(JSONObject params) throws JSONException {
        List<JSONObject> rows = new ArrayList<>();
        JSONObject own = null;
        for (User x : users.values()) {
            boolean me = x.id.equals(params.optString("unique_id"));
            JSONObject row = o("unique_id", x.id, "userName", x.name, "user_pic", x.pic, "isRewardCollected", false,
                    "weeklyGameWin", me ? params.optLong("weeklyGameWin") : x.gamesPlayed);
            rows.add(row);
            own = me ? row : own;
        }
        rows.sort((a, b) -> Long.compare(b.optLong("weeklyGameWin"), a.optLong("weeklyGameWin")));
        JSONArray board = new JSONArray(), prizes = new JSONArray();
        for (int i = 0; i < rows.size(); i++) {
            board.put(rows.get(i).put("rank", i + 1).put("Reward", i < 3 ? 10000L * (3 - i) : 0));
            if (i < 3) {
                prizes.put(o("rank", String.valueOf(i + 1), "prize", 10000L * (3 - i)));
            }
        }
        long week = 7 * 24 * 3600_000L;
        return o("leaderboard", o("users", board, "isActive", true), "lastWeekLeaderboard", o("users", new JSONArray()),
                "weekTimeMillis", week - System.currentTimeMillis() % week, "rankPrizeData", prizes, "singleUserObj", own);
    }

    /** The next round at a table whose round ended, while the user is still seated (not at a knock-down level's table): a new deal. */
    synchronized List<JSONObject> nextRound(String tableId, User u) throws JSONException {
        List<JSONObject> out = new ArrayList<>();
        Table t = tables.get(tableId);
        if (t != null && !t.open && !t.knockout && seatOf(t, u) >= 0) {
            // a test's stacked cards wait for the join they were stacked for
            List<String> kept = new ArrayList<>(stacked);
            stacked.clear();
            deal(t, seatOf(t, u), out);
            stacked.addAll(kept);
        }
        return out;
    }

    /** The HTTP endpoints other than chooseServer: the JSON their callers read. */
    String http(String path, JSONObject params) throws JSONException {
        switch (path) {
            case "/feedbackQuestions": {
                // The question to ask, and the ids of the questions this user has answered.
                User u = users.get(params.optString("userId"));
                return o("status", true, "questionIds", new JSONArray(u == null ? Set.of() : u.answered), "data", o("_id", "q1",
                        "feedQuestion", "How was the game with your friends?", "options", new JSONArray().put("Good").put("Bad"),
                        "isActive", true)).toString();
            }
            case "/submitFeedback": {
                User u = users.get(params.optString("userId"));
                if (u != null) {
                    u.answered.add(params.optString("questionId"));
                }
                return o("status", true).toString();
            }
            case "/trymoregames": {
                // The lobby's dash button, and the more-games list and promo banner ("game").
                JSONArray games = new JSONArray();
                for (String name : new String[]{"Rummy", "Spades"}) {
                    games.put(o("gname", name, "gicon", image(name + ".png"), "pn", "example." + name.toLowerCase()));
                }
                JSONArray banner = new JSONArray().put(o("pn", "example.rummy", "bcpath", image("close.png"), "banner", image("banner.png")));
                return o("status", true, "dashButton", new JSONArray().put(o("_id", "dash1", "image", image("dash.png"))),
                        "game", o("moreGames", games, "banner", banner)).toString();
            }
            case "/onlinegame":
                return String.valueOf(sessions.size());
            case "/infra/v1/meetings/sdk-init-config":
                // the call's signalling host (no protoo peer answers there: the call gets no media)
                return o("data", o("baseUrl", "call-api.videosdk.live", "observability", o("jwt", ""))).toString();
            case "/v2/rooms":
                return o("roomId", "room-" + UUID.randomUUID().toString().substring(0, 8)).toString();
            case "/uploadProfilePic":
                // the profile's picture, kept by GameServer.upload: its path under the image base (BU) is what CPP then sends
                return o("flag", true, "path", params.getString("path")).toString();
            case "/getToken":
                return o("token", UUID.randomUUID().toString()).toString();
            case "/checkAndUpdateLBReward":
                return social.leaderboardReward(params);
            case "/updateWeeklyGameWin":
                return weeklyBoard(params).toString();
            default:
                return o("status", true, "path", path, "data", params).toString();
        }
    }
}
