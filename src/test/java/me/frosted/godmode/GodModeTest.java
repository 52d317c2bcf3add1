/*
 * Drives the plug-in through the Bukkit stub. Before each test, System.out is captured and the
 * plug-in is loaded. Tests then join players with chosen permissions, run /god lines and fire
 * damage events. Assertions check whether damage was cancelled and compare the exact captured
 * text, which the stub prints with colour codes stripped and a [name] prefix for players.
 */
package me.frosted.godmode;

import static org.bukkit.Bukkit.*;
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

public class GodModeTest {

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    @Before
    public void enable() throws Exception {
        // Autoflush sends each println straight into out, and JUnit makes a new test instance each
        // time, so out starts empty in every test.
        System.setOut(new PrintStream(out, true));
        load();
    }

    @Test
    public void enablingPrintsBannerAndDisablingClearsInstance() throws Exception {
        assertTrue(out.toString().contains("GodMode has been enabled successfully"));
        // Calling load again builds and enables a second plug-in, so getInstance must return the
        // newest one.
        assertSame(load(), Main.getInstance());
        Main.getInstance().onDisable();
        assertNull(Main.getInstance());
    }

    @Test
    public void godTogglesOwnGodMode() throws Exception {
        // Player names differ across tests because the stub keeps players in a static map that is
        // never cleared.
        Player ann = join("Ann", "godmode.god");
        out.reset();
        run(ann, "god");
        assertFalse(damage(ann));
        run(ann, "god");
        assertTrue(damage(ann));
        // Messages about oneself end in a space before the newline, unlike the sender's message
        // that names a target.
        assertEquals("[Ann] God mode has been enabled \n[Ann] God mode has been disabled \n", out.toString());
    }

    @Test
    public void godNameTogglesTarget() throws Exception {
        Player ben = join("Ben", "godmode.god", "godmode.godother");
        Player cat = join("Cat");
        out.reset();
        run(ben, "god cat");
        assertFalse(damage(cat));
        assertTrue(damage(ben));
        assertEquals("[Ben] God mode has been enabled for Cat\n[Cat] God mode has been enabled \n", out.toString());
    }

    @Test
    public void refusals() throws Exception {
        Player dan = join("Dan");
        Player eve = join("Eve", "godmode.god");
        Player fay = join("Fay", "godmode.god", "godmode.godother");
        out.reset();
        run(dan, "god");
        run(eve, "god dan");
        // Eve's refused attempt must leave Dan's damage going through.
        assertTrue(damage(dan));
        run(fay, "god nobody");
        run(fay, "god a b");
        // The console line has no bracketed name, because only Player adds that prefix.
        run(getConsoleSender(), "god");
        assertEquals("[Dan] No permission.\n[Eve] No permission.\n[Fay] That player is not online\n[Fay] Usage: /god [name]\n"
                + "[Fay] Usage: /god <name>\nUsage: /god [name]\n", out.toString());
    }
}
