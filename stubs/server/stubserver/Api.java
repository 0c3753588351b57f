// Stand-in for the app's backend (not the real server): the endpoints the app calls, each
// computing its answer from the state that earlier calls left. Every call runs while holding the
// state's monitor, so calls from the server's threads take turns.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Clock;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;

final class Api {

    static final int OPEN_COST = 150;
    static final int VIDEO_DAILY = 5;
    static final int TASK_GOLD_MIN = 50;
    static final int TASK_GOLD_MAX = 888;
    static final int CARD_TASK_THRESHOLD = 3;
    static final int BOX_SIZE = 6;
    static final int COLLECTION_DAYS = 3;
    static final int ENERGY_STEP_MIN = 300;
    static final int ENERGY_STEP_MAX = 1500;
    static final int ENERGY_FULL = 10000;
    static final int PROGRAMS_ONGOING = 3;
    static final long PROGRAM_MILLIS = 24L * 3600 * 1000;
    static final int NUMBERS_PER_PROGRAM = 6;
    static final int LIST_LIMIT = 20;

    /** Endpoints answered without a token. */
    static final Set<String> OPEN = Set.of("login/doRegisterTourist", "doRegisterByWechat", "report/getReportIp");

    /** A refusal: sent as {"code":code,"msg":msg,"data":{}}. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: its JSON body, the caller's account (null when the token is unknown) and address. */
    static final class Call {
        final JsonObject body;
        final State.Account user;
        final String ip;

        Call(JsonObject body, State.Account user, String ip) {
            this.body = body;
            this.user = user;
            this.ip = ip;
        }

        String str(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
    }

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    final State state;
    final Catalog catalog;
    volatile Clock clock = Clock.systemDefaultZone();
    private final Random random = new Random();
    private final Map<String, Function<Call, Object>> handlers = new HashMap<>();

    Api(State state, Catalog catalog) {
        this.state = state;
        this.catalog = catalog;
        handlers.put("login/doRegisterTourist", this::registerTourist);
        handlers.put("doRegisterByWechat", this::registerByWechat);
        handlers.put("center/unregister", this::unregister);
        handlers.put("report/getReportIp", this::reportIp);
        handlers.put("userInfo", this::userInfo);
        handlers.put("getSkinCate", this::getSkinCate);
        handlers.put("getSkinList", this::getSkinList);
        handlers.put("drawSkin", this::drawSkin);
        handlers.put("awardInfo", this::awardInfo);
        handlers.put("taskLookVideo", this::taskLookVideo);
        handlers.put("taskDrawCard", this::taskDrawCard);
        handlers.put("taskFriendShare", this::taskFriendShare);
        handlers.put("getSignList", this::getSignList);
        handlers.put("signIn", this::signIn);
        handlers.put("getCardList", this::getCardList);
        handlers.put("getCardCate", this::getCardCate);
        handlers.put("chooseCardCate", this::chooseCardCate);
        handlers.put("drawCard", this::drawCard);
        handlers.put("drawCardEnergy", this::drawCardEnergy);
        handlers.put("drawCardTask", this::drawCardTask);
        handlers.put("resignCardCate", this::resignCardCate);
        handlers.put("getRoundelList", this::getRoundelList);
        handlers.put("roundelIn", this::roundelIn);
        handlers.put("getMySkinList", this::getMySkinList);
        handlers.put("getProgramList", this::getProgramList);
        handlers.put("getProgram", this::getProgram);
        handlers.put("getProgramNumber", this::getProgramNumber);
        handlers.put("chooseProgramNumber", this::chooseProgramNumber);
        handlers.put("getBenefitList", this::getBenefitList);
        handlers.put("chooseBenefit", this::chooseBenefit);
        handlers.put("addBenefitNum", this::addBenefitNum);
        handlers.put("drawBenefit", this::drawBenefit);
        handlers.put("resignBenefit", this::resignBenefit);
        handlers.put("feedback", this::feedback);
    }

    /** Runs one endpoint; returns the envelope. Caller holds the state's monitor. */
    Map<String, Object> call(String endpoint, JsonObject body, String token, String ip) {
        Function<Call, Object> handler = handlers.get(endpoint);
        if (handler == null) return envelope(404, "接口不存在", new JsonObject());
        State.Account user = userByToken(token);
        if (user == null && !OPEN.contains(endpoint)) return envelope(401, "登录已失效，请重新登录", new JsonObject());
        try {
            rollPrograms();
            return envelope(200, "success", handler.apply(new Call(body, user, ip)));
        } catch (Fail fail) {
            return envelope(fail.code, fail.getMessage(), new JsonObject());
        }
    }

    static Map<String, Object> envelope(int code, String msg, Object data) {
        return obj("code", code, "msg", msg, "data", data);
    }

    State.Account userByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        for (State.Account a : state.accounts.values()) if (token.equals(a.token)) return a;
        return null;
    }

    // ---------------------------------------------------------------- accounts

    private Object registerTourist(Call c) {
        String deviceId = c.str("deviceId");
        State.Account account = null;
        for (State.Account a : state.accounts.values()) {
            if (a.openid == null && deviceId.equals(a.deviceId)) account = a;
        }
        if (account == null) account = newAccount(deviceId);
        if (account.token == null) account.token = newToken();
        return login(account);
    }

    /** The code is taken as the WeChat user itself (no sign-in service to exchange it with). */
    private Object registerByWechat(Call c) {
        String code = c.str("code");
        if (code.isEmpty()) throw new Fail(400, "微信授权失败");
        for (State.Account a : state.accounts.values()) {
            if (code.equals(a.openid)) {
                if (a.token == null) a.token = newToken();
                return login(a);
            }
        }
        State.Account account = c.user;
        if (account == null) {
            for (State.Account a : state.accounts.values()) {
                if (a.openid == null && c.str("deviceId").equals(a.deviceId)) account = a;
            }
        }
        if (account == null || account.openid != null) account = newAccount(c.str("deviceId"));
        account.openid = code;
        account.nickname = "微信用户" + (1000 + random.nextInt(9000));
        if (account.token == null) account.token = newToken();
        return login(account);
    }

    private Object unregister(Call c) {
        String deviceId = c.str("deviceId").isEmpty() ? c.user.deviceId : c.str("deviceId");
        String id = c.user.id;
        state.accounts.remove(id);
        state.awards.removeIf(a -> id.equals(a.userId));
        state.feedback.removeIf(f -> id.equals(f.userId));
        for (State.Program p : state.programs) {
            p.tickets.removeIf(t -> id.equals(t.userId));
            p.joins.remove(id);
            p.winners.remove(id);
        }
        State.Account fresh = newAccount(deviceId);
        fresh.token = newToken();
        return login(fresh);
    }

    private Object reportIp(Call c) {
        String businessId = String.valueOf(10000000 + Math.floorMod(c.str("deviceId").hashCode(), 90000000));
        return obj("businessId", businessId, "ip", c.ip);
    }

    private State.Account newAccount(String deviceId) {
        State.Account a = new State.Account();
        a.id = state.newId();
        a.serial = String.valueOf(100000 + Long.parseLong(a.id));
        a.deviceId = deviceId;
        a.nickname = "游客" + (1000 + random.nextInt(9000));
        state.accounts.put(a.id, a);
        return a;
    }

    private static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static Object login(State.Account a) {
        return obj("id", a.id, "token", a.token, "valid", a.openid == null ? "0" : "1",
                "nickname", a.nickname, "headImgUrl", a.headImgUrl);
    }

    private Object userInfo(Call c) {
        State.Account u = c.user;
        State.Daily d = daily(u);
        return obj("gold", s(u.gold), "card_num", s(d.cardNum), "is_drawcard", flag(d.drawcardClaimed),
                "everyday_look_video_num", s(d.videoLeft), "is_share", flag(d.shareClaimed),
                "card_look_video", s(d.cardLookVideo), "card_share_app", s(d.cardShareApp),
                "head_img_url", u.headImgUrl, "nickname", u.nickname, "serial", u.serial,
                "is_sign", flag(today().equals(u.signDate)), "sign_day", s(signDay(u)));
    }

    // ---------------------------------------------------------------- blind boxes

    private Object getSkinCate(Call c) {
        List<Object> list = new ArrayList<>();
        for (Catalog.Game g : catalog.games) list.add(obj("id", g.id, "name", g.name));
        return obj("list", list);
    }

    private Object getSkinList(Call c) {
        String cate = c.str("cate");
        Catalog.Game game = game(cate);
        List<State.Slot> box = c.user.boxes.get(cate);
        if (box == null || "1".equals(c.str("refresh"))) {
            List<Catalog.Skin> pool = new ArrayList<>(catalog.skinsOf(game.id));
            Collections.shuffle(pool, random);
            box = new ArrayList<>();
            for (Catalog.Skin skin : pool.subList(0, Math.min(BOX_SIZE, pool.size()))) {
                State.Slot slot = new State.Slot();
                slot.id = state.newId();
                slot.skinId = skin.id;
                box.add(slot);
            }
            c.user.boxes.put(cate, box);
        }
        List<Object> list = new ArrayList<>();
        for (State.Slot slot : box) list.add(obj("id", slot.id, "num", slot.opened ? "1" : "0", "image", s(slot.skinId)));
        return obj("list", list);
    }

    private Object drawSkin(Call c) {
        State.Account u = c.user;
        String cate = c.str("cate");
        game(cate);
        List<State.Slot> closed = new ArrayList<>();
        for (State.Slot slot : u.boxes.getOrDefault(cate, List.of())) if (!slot.opened) closed.add(slot);
        if (closed.isEmpty()) throw new Fail(400, "盲盒已经抽完");
        if (!"1".equals(c.str("free"))) {
            if (u.gold < OPEN_COST) throw new Fail(400, "金币不足");
            u.gold -= OPEN_COST;
        }
        State.Slot slot = closed.get(random.nextInt(closed.size()));
        slot.opened = true;
        grant(u, slot.skinId, "box");
        return obj("id", slot.id);
    }

    private Object awardInfo(Call c) {
        String cate = c.str("cate");
        List<Object> list = new ArrayList<>();
        for (int i = state.awards.size() - 1; i >= 0 && list.size() < LIST_LIMIT; i--) {
            State.Award a = state.awards.get(i);
            if (cate.isEmpty() || cate.equals(a.gameId)) list.add(obj("name", a.name, "image", s(a.skinId)));
        }
        return obj("list", list);
    }

    private Catalog.Game game(String id) {
        Catalog.Game game = catalog.game(id);
        if (game == null) throw new Fail(400, "游戏不存在");
        return game;
    }

    private void grant(State.Account u, int skinId, String source) {
        u.skins.add(skinId);
        State.Award a = new State.Award();
        a.userId = u.id;
        a.name = u.nickname;
        a.skinId = skinId;
        a.gameId = catalog.gameOf(skinId);
        a.source = source;
        a.time = clock.millis();
        state.awards.add(a);
    }

    // ---------------------------------------------------------------- daily tasks and sign-in

    private Object taskLookVideo(Call c) {
        State.Daily d = daily(c.user);
        if (d.videoLeft <= 0) throw new Fail(400, "今日次数已用完");
        d.videoLeft--;
        return taskGold(c.user);
    }

    private Object taskDrawCard(Call c) {
        State.Daily d = daily(c.user);
        if (d.cardNum < CARD_TASK_THRESHOLD) throw new Fail(400, "今日参与集卡未满" + CARD_TASK_THRESHOLD + "次");
        if (d.drawcardClaimed) throw new Fail(400, "今日已领取");
        d.drawcardClaimed = true;
        return taskGold(c.user);
    }

    private Object taskFriendShare(Call c) {
        State.Daily d = daily(c.user);
        if (d.shareClaimed) throw new Fail(400, "今日已领取");
        d.shareClaimed = true;
        return taskGold(c.user);
    }

    private Object taskGold(State.Account u) {
        int gold = TASK_GOLD_MIN + random.nextInt(TASK_GOLD_MAX - TASK_GOLD_MIN + 1);
        u.gold += gold;
        return obj("gold", s(gold));
    }

    private Object getSignList(Call c) {
        List<Object> list = new ArrayList<>();
        for (Catalog.SignReward r : catalog.sign) list.add(obj("type", r.type, "image", r.image, "gold", r.gold));
        return obj("list", list);
    }

    private Object signIn(Call c) {
        State.Account u = c.user;
        if (today().equals(u.signDate)) throw new Fail(400, "今日已签到");
        int day = signDay(u) % catalog.sign.size();
        Catalog.SignReward r = catalog.sign.get(day);
        if ("1".equals(r.type)) grant(u, Integer.parseInt(r.image), "sign");
        else u.gold += Integer.parseInt(r.gold);
        u.signDay = day + 1;
        u.signDate = today();
        return new JsonObject();
    }

    /** Days signed in the running cycle: kept while the last sign-in was today or yesterday. */
    private int signDay(State.Account u) {
        LocalDate today = LocalDate.now(clock);
        boolean running = today.toString().equals(u.signDate) || today.minusDays(1).toString().equals(u.signDate);
        return running ? u.signDay : 0;
    }

    private State.Daily daily(State.Account u) {
        if (!today().equals(u.daily.date)) {
            u.daily = new State.Daily();
            u.daily.date = today();
            u.daily.videoLeft = VIDEO_DAILY;
        }
        return u.daily;
    }

    private String today() {
        return LocalDate.now(clock).toString();
    }

    // ---------------------------------------------------------------- card collection

    private Object getCardList(Call c) {
        State.Collection col = collection(c.user);
        if (col == null) return obj("mix", null, "expire", null, "card_energy", "0");
        List<Object> cards = new ArrayList<>();
        for (State.Card card : col.cards) cards.add(obj("id", card.id, "cate2", card.cate2, "num", card.num));
        return obj("mix", obj("image", s(col.image), "cards", cards), "expire", col.expire, "card_energy", s(col.energy));
    }

    private Object getCardCate(Call c) {
        List<Object> list = new ArrayList<>();
        for (Catalog.Option o : catalog.cardCates) list.add(obj("id", o.id, "image", o.image));
        return obj("list", list);
    }

    private Object chooseCardCate(Call c) {
        Catalog.Option option = Catalog.find(catalog.cardCates, c.str("cate"));
        if (option == null) throw new Fail(400, "请选择皮肤");
        State.Collection col = new State.Collection();
        col.cate = option.id;
        col.image = Integer.parseInt(option.image);
        for (int cate2 = 1; cate2 <= 9; cate2++) {
            State.Card card = new State.Card();
            card.id = (int) state.nextId++;
            card.cate2 = cate2;
            col.cards.add(card);
        }
        col.expire = clock.millis() / 1000 + COLLECTION_DAYS * 86400L;
        c.user.collection = col;
        return new JsonObject();
    }

    /** Fragments with a higher number are rarer (weight 12 - cate2). */
    private Object drawCard(Call c) {
        State.Collection col = activeCollection(c.user);
        int total = 0;
        for (State.Card card : col.cards) total += 12 - card.cate2;
        int pick = random.nextInt(total);
        State.Card drawn = col.cards.get(col.cards.size() - 1);
        for (State.Card card : col.cards) {
            pick -= 12 - card.cate2;
            if (pick < 0) {
                drawn = card;
                break;
            }
        }
        daily(c.user).cardNum++;
        return addCard(c.user, col, drawn);
    }

    private Object drawCardEnergy(Call c) {
        State.Collection col = activeCollection(c.user);
        int step = ENERGY_STEP_MIN + random.nextInt(ENERGY_STEP_MAX - ENERGY_STEP_MIN + 1);
        col.energy = Math.min(ENERGY_FULL, col.energy + step);
        return obj("card_energy", s(col.energy));
    }

    /** type 1 = watched a video, 2 = shared the app; each once a day, each gives fragment 5. */
    private Object drawCardTask(Call c) {
        State.Collection col = activeCollection(c.user);
        State.Daily d = daily(c.user);
        String type = c.str("type");
        if ("1".equals(type)) {
            if (d.cardLookVideo > 0) throw new Fail(400, "今日已完成");
            d.cardLookVideo++;
        } else if ("2".equals(type)) {
            if (d.cardShareApp > 0) throw new Fail(400, "今日已完成");
            d.cardShareApp++;
        } else {
            throw new Fail(400, "任务不存在");
        }
        for (State.Card card : col.cards) if (card.cate2 == 5) return addCard(c.user, col, card);
        throw new Fail(400, "任务不存在");
    }

    private Object resignCardCate(Call c) {
        c.user.collection = null;
        return new JsonObject();
    }

    /** Adds one to the card; with all nine at 2 or more the prize skin is granted once. */
    private Object addCard(State.Account u, State.Collection col, State.Card card) {
        card.num++;
        boolean full = true;
        for (State.Card k : col.cards) full &= k.num >= 2;
        if (full && !col.completed) {
            col.completed = true;
            grant(u, col.image, "card");
        }
        return obj("id", s(card.id));
    }

    /** The user's collection, dropped once its end has passed. */
    private State.Collection collection(State.Account u) {
        if (u.collection != null && u.collection.expire <= clock.millis() / 1000) u.collection = null;
        return u.collection;
    }

    private State.Collection activeCollection(State.Account u) {
        State.Collection col = collection(u);
        if (col == null) throw new Fail(400, "请先选择皮肤");
        return col;
    }

    // ---------------------------------------------------------------- turntable and card atlas

    private Object getRoundelList(Call c) {
        List<Object> list = new ArrayList<>();
        for (Catalog.Roundel r : catalog.roundel) list.add(obj("id", r.id, "type", r.type, "image", r.image, "gold", r.gold));
        return obj("list", list);
    }

    private Object roundelIn(Call c) {
        int total = 0;
        for (Catalog.Roundel r : catalog.roundel) total += r.weight;
        int pick = random.nextInt(total);
        Catalog.Roundel won = catalog.roundel.get(0);
        for (Catalog.Roundel r : catalog.roundel) {
            pick -= r.weight;
            if (pick < 0) {
                won = r;
                break;
            }
        }
        if ("1".equals(won.type)) grant(c.user, Integer.parseInt(won.image), "roundel");
        else c.user.gold += Integer.parseInt(won.gold);
        return obj("id", won.id);
    }

    private Object getMySkinList(Call c) {
        String cate = c.str("cate");
        List<Object> skins = new ArrayList<>();
        for (Catalog.Skin skin : catalog.skinsOf(cate)) skins.add(obj("id", s(skin.id), "cate2", s(skin.cate2), "name", skin.name));
        Set<Integer> owned = new LinkedHashSet<>();
        for (int id : c.user.skins) if (cate.equals(catalog.gameOf(id))) owned.add(id);
        List<Object> customer = new ArrayList<>();
        for (int id : owned) customer.add(obj("skin_id", s(id)));
        return obj("skin", skins, "customerSkin", customer);
    }

    // ---------------------------------------------------------------- treasure hunt

    /**
     * Draws the rounds whose end has passed (winning numbers picked among the chosen ones, each
     * winner gets the prize skin) and opens new rounds so that PROGRAMS_ONGOING are running, each
     * ending a day after the last one.
     */
    private void rollPrograms() {
        long now = clock.millis();
        long ongoing = 0;
        long lastExpire = now;
        for (State.Program p : state.programs) {
            if (p.expire <= now && !p.drawn) draw(p);
            if (p.expire > now) ongoing++;
            lastExpire = Math.max(lastExpire, p.expire);
        }
        for (; ongoing < PROGRAMS_ONGOING; ongoing++) {
            Catalog.Prize prize = catalog.programs.get(state.programs.size() % catalog.programs.size());
            State.Program p = new State.Program();
            p.id = state.newId();
            p.skinId = Integer.parseInt(prize.image);
            p.num = Integer.parseInt(prize.num);
            p.start = now;
            p.expire = lastExpire + PROGRAM_MILLIS;
            lastExpire = p.expire;
            state.programs.add(p);
        }
    }

    private void draw(State.Program p) {
        List<State.Ticket> chosen = new ArrayList<>();
        for (State.Ticket t : p.tickets) if (t.num > 0) chosen.add(t);
        Collections.shuffle(chosen, random);
        for (State.Ticket t : chosen.subList(0, Math.min(p.num, chosen.size()))) {
            State.Account winner = state.accounts.get(t.userId);
            if (winner != null) grant(winner, p.skinId, "program");
            p.winners.add(t.userId);
        }
        p.drawn = true;
    }

    private Object getProgramList(Call c) {
        long now = clock.millis();
        List<State.Program> sorted = new ArrayList<>(state.programs);
        Collections.reverse(sorted);
        sorted.sort(Comparator.comparing((State.Program p) -> p.expire <= now));
        List<Object> list = new ArrayList<>();
        for (State.Program p : sorted.subList(0, Math.min(LIST_LIMIT, sorted.size()))) {
            list.add(obj("id", p.id, "skin", obj("image", s(p.skinId)), "num", s(p.num),
                    "start_time", time(p.start), "expire_time", time(p.expire), "status", status(p)));
        }
        return obj("list", list);
    }

    private Object getProgram(Call c) {
        State.Program p = program(c.str("id"));
        List<String> numbers = new ArrayList<>();
        for (State.Ticket t : p.tickets) if (t.userId.equals(c.user.id) && t.num > 0) numbers.add(t.number);
        List<Map.Entry<String, State.Join>> joins = new ArrayList<>(p.joins.entrySet());
        joins.sort(Comparator.comparingLong((Map.Entry<String, State.Join> e) -> e.getValue().time).reversed());
        List<Object> log = new ArrayList<>();
        for (Map.Entry<String, State.Join> e : joins) {
            State.Account a = state.accounts.get(e.getKey());
            log.add(obj("customer", obj("head_img_url", a.headImgUrl, "nickname", a.nickname),
                    "num", s(e.getValue().num), "create_time", time(e.getValue().time)));
        }
        return obj("list", obj("id", p.id, "status", status(p), "start_time", time(p.start), "expire_time", time(p.expire),
                "num", s(p.num), "number", numbers, "program_customer_log", log), "joinCount", s(p.joins.size()));
    }

    private Object getProgramNumber(Call c) {
        State.Program p = program(c.str("id"));
        List<Object> numbers = new ArrayList<>();
        for (State.Ticket t : p.tickets) {
            if (t.userId.equals(c.user.id)) numbers.add(obj("id", t.id, "number", t.number, "num", s(t.num)));
        }
        if (numbers.isEmpty() && p.expire > clock.millis()) {
            for (int i = 0; i < NUMBERS_PER_PROGRAM; i++) {
                State.Ticket t = new State.Ticket();
                t.id = state.newId();
                t.userId = c.user.id;
                p.tickets.add(t);
                numbers.add(obj("id", t.id, "number", t.number, "num", s(t.num)));
            }
        }
        return obj("numbers", numbers);
    }

    private Object chooseProgramNumber(Call c) {
        State.Program p = program(c.str("program_id"));
        if (p.expire <= clock.millis()) throw new Fail(400, "活动已结束");
        State.Ticket ticket = null;
        for (State.Ticket t : p.tickets) if (t.id.equals(c.str("id")) && t.userId.equals(c.user.id)) ticket = t;
        if (ticket == null) throw new Fail(400, "抽奖券不存在");
        if (ticket.num > 0) throw new Fail(400, "该抽奖券已领取");
        Set<String> taken = new HashSet<>();
        for (State.Ticket t : p.tickets) taken.add(t.number);
        String number;
        do {
            number = String.valueOf(10000000 + random.nextInt(90000000));
        } while (taken.contains(number));
        ticket.number = number;
        ticket.num = 1;
        State.Join join = p.joins.computeIfAbsent(c.user.id, k -> new State.Join());
        join.num++;
        join.time = clock.millis();
        return new JsonObject();
    }

    private State.Program program(String id) {
        for (State.Program p : state.programs) if (p.id.equals(id)) return p;
        throw new Fail(400, "活动不存在");
    }

    private String status(State.Program p) {
        return p.expire > clock.millis() ? "1" : "2";
    }

    private String time(long millis) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), clock.getZone()).format(TIME);
    }

    // ---------------------------------------------------------------- welfare

    /** With a choice: status "1" and the chosen option first, carrying its progress. */
    private Object getBenefitList(Call c) {
        State.Benefit b = c.user.benefit;
        List<Object> list = new ArrayList<>();
        if (b != null) list.add(obj("id", b.id, "image", Catalog.find(catalog.benefits, b.id).image, "num", s(b.num)));
        for (Catalog.Option o : catalog.benefits) {
            if (b == null || !o.id.equals(b.id)) list.add(obj("id", o.id, "image", o.image, "num", "0"));
        }
        return obj("status", b == null ? "0" : "1", "list", list);
    }

    private Object chooseBenefit(Call c) {
        if (c.user.benefit != null) throw new Fail(400, "已选择奖励");
        Catalog.Option option = Catalog.find(catalog.benefits, c.str("id"));
        if (option == null) throw new Fail(400, "奖励不存在");
        c.user.benefit = new State.Benefit();
        c.user.benefit.id = option.id;
        return new JsonObject();
    }

    private Object addBenefitNum(Call c) {
        State.Benefit b = c.user.benefit;
        if (b == null) throw new Fail(400, "请先选择奖励");
        if (b.num >= 2) throw new Fail(400, "次数已满，请领取奖励");
        b.num++;
        return new JsonObject();
    }

    private Object drawBenefit(Call c) {
        State.Benefit b = c.user.benefit;
        if (b == null) throw new Fail(400, "请先选择奖励");
        if (b.num < 2) throw new Fail(400, "次数不足，暂不能领取");
        grant(c.user, Integer.parseInt(Catalog.find(catalog.benefits, b.id).image), "benefit");
        c.user.benefit = null;
        return new JsonObject();
    }

    private Object resignBenefit(Call c) {
        c.user.benefit = null;
        return new JsonObject();
    }

    // ---------------------------------------------------------------- feedback

    private Object feedback(Call c) {
        String content = c.str("content").trim();
        if (content.isEmpty()) throw new Fail(400, "请输入反馈内容");
        State.Feedback f = new State.Feedback();
        f.userId = c.user.id;
        f.content = content;
        f.contact = c.str("contact");
        f.time = clock.millis();
        state.feedback.add(f);
        return new JsonObject();
    }

    // ---------------------------------------------------------------- helpers

    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    private static String s(long n) {
        return String.valueOf(n);
    }

    private static String flag(boolean b) {
        return b ? "1" : "0";
    }
}
