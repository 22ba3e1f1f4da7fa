/*
 * JUnit tests pin down the contents and behaviour of the Assets path index through its public
 * assets map and its load method. Each test builds a fresh Assets, so paths added by load in one
 * test never reach another.
 */
package com.welvimex.thenumbersfrom1to100inenglish;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import org.junit.jupiter.api.Test;

class AssetsTest {

    @Test
    void indexHoldsEveryListedPathMappedToTrue() {
        Assets index = new Assets();
        // The loop below accounts for 400 of these keys: 100 numbers times four suffixes.
        assertEquals(797, index.assets.size());
        assertTrue(index.assets.values().stream().allMatch(Boolean.TRUE::equals));
        for ( int n = 1; n <= 100; n++ ) {
            for ( String suffix : new String[] { "", "Speaker1", "Speaker2", "Speaker3" } ) {
                assertTrue(index.assets.containsKey("/audio/" + n + suffix + ".mp3"), n + suffix);
            }
        }
        assertTrue(index.assets.containsKey("/icon64/pin.png"));
        assertTrue(index.assets.containsKey("/midi/music/32..mid"));
        assertTrue(index.assets.containsKey("/speech/teach/zh/0.mp3"));
    }

    @Test
    void lookUpTellsListedFromUnlisted() {
        Assets index = new Assets();
        assertTrue(index.assets.containsKey("/audio/7.mp3"));
        assertFalse(index.assets.containsKey("/audio/101.mp3"));
        assertFalse(index.assets.containsKey(""));
        assertNull(index.assets.get("/audio/101.mp3"));
    }

    @Test
    void pathsWalkInStringOrder() {
        List<String> keys = new ArrayList<>(new Assets().assets.keySet());
        // '.' sorts before '0', so "1.mp3" precedes "10.mp3", which precedes "100.mp3".
        assertEquals(List.of("/audio/1.mp3", "/audio/10.mp3", "/audio/100.mp3"), keys.subList(0, 3));
        // Comparison is by character, so "100" beats "2" at its first digit.
        assertTrue(keys.indexOf("/audio/100.mp3") < keys.indexOf("/audio/2.mp3"));
        // 'S' sorts after every digit and '.', so "9Speaker3" ends the audio block.
        int lastAudio = keys.indexOf("/audio/9Speaker3.mp3");
        assertTrue(keys.get(lastAudio + 1).startsWith("/icon64/"));
        assertTrue(keys.subList(0, lastAudio + 1).stream().allMatch(key -> key.startsWith("/audio/")));
    }

    @Test
    void loadAddsEachPieceByItsSplitRules() {
        Assets index = new Assets();
        int size = index.assets.size();

        // A trailing ':' leaves an empty last piece, which is not added.
        index.load("/a:/b:");
        assertEquals(size + 2, index.assets.size());
        assertTrue(index.assets.containsKey("/a") && index.assets.containsKey("/b"));
        assertFalse(index.assets.containsKey(""));

        // A leading ':' does add the "" key, while "/a" and "/audio/1.mp3" are already present, so
        // the size grows by one.
        index.load(":/a:/audio/1.mp3");
        assertEquals(size + 3, index.assets.size());
        assertEquals(Boolean.TRUE, index.assets.get(""));

        // The copy lets the next lines check that a failed load leaves the index unchanged.
        TreeMap<String, Boolean> before = new TreeMap<>(index.assets);
        assertThrows(NullPointerException.class, () -> index.load(null));
        assertEquals(before, index.assets);
    }
}
