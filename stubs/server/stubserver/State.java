// Stand-in for the app's backend (not the real server): everything it holds, saved as one JSON
// file (Gson). Callers outside SkinServer read it while holding its monitor: synchronized (state).
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class State {

    /** Source of every id the server hands out (accounts, box slots, cards, programs, numbers). */
    public long nextId = 1;
    /** Accounts by id. */
    public Map<String, Account> accounts = new LinkedHashMap<>();
    /** Skins won by anyone, oldest first (the winners lists). */
    public List<Award> awards = new ArrayList<>();
    /** Treasure-hunt rounds, oldest first. */
    public List<Program> programs = new ArrayList<>();
    public List<Feedback> feedback = new ArrayList<>();

    String newId() {
        return String.valueOf(nextId++);
    }

    public static final class Account {
        public String id;
        public String serial;
        public String token;
        public String deviceId;
        /** WeChat user (the code it signed in with); null for a tourist. */
        public String openid;
        public String nickname;
        public String headImgUrl = "";
        public int gold;
        /** Skin ids owned, one entry per skin won. */
        public List<Integer> skins = new ArrayList<>();
        /** Blind box of each game: game id → its 6 slots. */
        public Map<String, List<Slot>> boxes = new LinkedHashMap<>();
        public Daily daily = new Daily();
        /** Day of the last sign-in (yyyy-MM-dd) and days signed in the running 7-day cycle. */
        public String signDate;
        public int signDay;
        public Collection collection;
        public Benefit benefit;
    }

    public static final class Slot {
        public String id;
        public int skinId;
        public boolean opened;
    }

    /** Counters of one day; replaced when the day changes. */
    public static final class Daily {
        public String date = "";
        public int videoLeft;
        public int cardNum;
        public boolean drawcardClaimed;
        public boolean shareClaimed;
        public int cardLookVideo;
        public int cardShareApp;
    }

    public static final class Collection {
        public String cate;
        public int image;
        public List<Card> cards = new ArrayList<>();
        /** Hundredths of a percent, 0..10000. */
        public int energy;
        /** End, epoch seconds. */
        public long expire;
        /** The prize skin has been granted. */
        public boolean completed;
    }

    public static final class Card {
        public int id;
        public int cate2;
        public int num;
    }

    public static final class Benefit {
        public String id;
        public int num;
    }

    public static final class Award {
        public String userId;
        public String name;
        public int skinId;
        public String gameId;
        public String source;
        public long time;
    }

    public static final class Program {
        public String id;
        public int skinId;
        public int num;
        public long start;
        public long expire;
        public boolean drawn;
        public List<Ticket> tickets = new ArrayList<>();
        /** Participation per user id. */
        public Map<String, Join> joins = new LinkedHashMap<>();
        public List<String> winners = new ArrayList<>();
    }

    /** One lottery-number slot of a user in a program; number is "" until chosen. */
    public static final class Ticket {
        public String id;
        public String userId;
        public String number = "";
        public int num;
    }

    public static final class Join {
        public int num;
        public long time;
    }

    public static final class Feedback {
        public String userId;
        public String content;
        public String contact;
        public long time;
    }
}
