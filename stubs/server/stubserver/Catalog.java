// Stand-in for the app's backend (not the real server): the fixed data it serves, read from
// catalog.json beside this class (games and their skins, turntable awards, sign-in rewards,
// welfare options, collection-card categories, treasure-hunt prizes).
package stubserver;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Catalog {

    static final class Game {
        String id;
        String name;
        int firstSkinId;
        List<String> skins; // names in id order, starting at firstSkinId
    }

    /** One skin of a game; cate2 numbers the groups of names that share the part before "-". */
    static final class Skin {
        final int id;
        final String name;
        final String gameId;
        final int cate2;

        Skin(int id, String name, String gameId, int cate2) {
            this.id = id;
            this.name = name;
            this.gameId = gameId;
            this.cate2 = cate2;
        }
    }

    static final class Roundel {
        String id;
        String type; // "1" skin, "2" gold
        String image;
        String gold;
        int weight;
    }

    static final class SignReward {
        String type; // "1" skin, "2" gold
        String image;
        String gold;
    }

    static final class Option {
        String id;
        String image;
    }

    static final class Prize {
        String image;
        String num;
    }

    List<Game> games;
    List<Roundel> roundel;
    List<SignReward> sign;
    List<Option> benefits;
    List<Option> cardCates;
    List<Prize> programs;

    /** All skins by id, in id order. */
    final transient Map<Integer, Skin> skins = new LinkedHashMap<>();

    static Catalog load() {
        Catalog catalog;
        try (InputStream in = open(); Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            catalog = new Gson().fromJson(reader, Catalog.class);
        } catch (IOException e) {
            throw new IllegalStateException("catalog.json unreadable", e);
        }
        for (Game game : catalog.games) {
            Map<String, Integer> groups = new LinkedHashMap<>();
            for (int i = 0; i < game.skins.size(); i++) {
                String name = game.skins.get(i);
                String prefix = name.split("-", 2)[0];
                Integer cate2 = groups.computeIfAbsent(prefix, p -> groups.size() + 1);
                int id = game.firstSkinId + i;
                catalog.skins.put(id, new Skin(id, name, game.id, cate2));
            }
        }
        return catalog;
    }

    /** From the class path (stubserver/catalog.json), else from the source tree. */
    private static InputStream open() throws IOException {
        InputStream in = Catalog.class.getResourceAsStream("catalog.json");
        if (in != null) return in;
        return Files.newInputStream(Path.of("stubs", "server", "stubserver", "catalog.json"));
    }

    Game game(String id) {
        for (Game game : games) if (game.id.equals(id)) return game;
        return null;
    }

    List<Skin> skinsOf(String gameId) {
        List<Skin> list = new ArrayList<>();
        for (Skin skin : skins.values()) if (skin.gameId.equals(gameId)) list.add(skin);
        return list;
    }

    String gameOf(int skinId) {
        Skin skin = skins.get(skinId);
        return skin == null ? "" : skin.gameId;
    }

    static Option find(List<Option> options, String id) {
        for (Option option : options) if (option.id.equals(id)) return option;
        return null;
    }
}
