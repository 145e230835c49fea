/*
 * Exercises the plugin end to end through the stub server. Each test starts a server over a
 * temporary plugins folder, joins player alice, sends her command lines and checks her newest
 * message against a Dutch text fragment. Calling server.stop() and then start() again acts as a
 * restart, so homes saved to config.yml must be read back. start() has to run before says(),
 * because says() uses the server that start() creates.
 */
package me.bravovex.homeplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class HomePluginTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private Server server;

    private Player start() throws Exception {
        server = new Server(folder.getRoot());
        return server.join("alice", false);
    }

    private void says(Player player, String line, String words) {
        server.dispatch(player, line);
        List<String> messages = player.getMessages();
        // Only the newest message is checked; the whole list is passed as the failure text so that
        // a mismatch shows every reply.
        assertTrue(messages.toString(), messages.get(messages.size() - 1).contains(words));
    }

    @Test
    public void joinGreetsWithHelp() throws Exception {
        assertTrue(start().getMessages().get(0).contains("/homehelp"));
    }

    @Test
    public void setHomeChecksNameAndConfig() throws Exception {
        // Written before start() so the plugin finds it on load; the folder must match the name
        // given in plugin.yml, because Server builds the data folder from that name.
        File config = new File(folder.newFolder("HomeKeeper"), "config.yml");
        Files.writeString(config.toPath(), "maximum-homes: 2\nforbidden-words: [spawn]\n");
        Player alice = start();
        says(alice, "/sethome", "Geef een naam");
        // The reply names the home in lowercase although it was typed as 'Base'.
        says(alice, "/sethome Base", "\"base\" succesvol");
        says(alice, "/sethome base", "al een home");
        // 'myspawn' only contains the forbidden word 'spawn', so containing it is enough for a
        // rejection.
        says(alice, "/sethome myspawn", "niet toegestaan");
        says(alice, "/sethome camp", "succesvol");
        // Fails because 'base' and 'camp' already reach maximum-homes: 2.
        says(alice, "/sethome more", "maximumaantal");
    }

    @Test
    public void homeListsAndTeleportsAfterRestart() throws Exception {
        Player alice = start();
        alice.teleport(new Location("world", 10, 70, -5));
        says(alice, "/sethome base", "succesvol");
        server.stop();
        alice = start();
        says(alice, "/sethome camp", "succesvol");
        says(alice, "/home", "base, camp");
        says(alice, "/home Base", "geteleporteerd");
        // Location.toString prints the coordinates as doubles, so 10 becomes 10.0.
        assertEquals("world 10.0 70.0 -5.0", alice.getLocation().toString());
        says(alice, "/home nergens", "bestaat niet");
    }

    @Test
    public void deleteHomeCompletesAndRemoves() throws Exception {
        Player alice = start();
        says(alice, "/sethome base", "succesvol");
        says(alice, "/sethome camp", "succesvol");
        assertEquals(List.of("base", "camp"), server.tabComplete(alice, "/deletehome "));
        says(alice, "/deletehome Base", "'base' is verwijderd");
        says(alice, "/deletehome base", "bestaat niet");
        // With no name, /deletehome removes every home, so the next call finds none.
        says(alice, "/deletehome", "homes zijn verwijderd");
        says(alice, "/deletehome", "geen homes");
    }

    @Test
    public void homeHelpListsCommands() throws Exception {
        says(start(), "/homehelp", "Verwijder je home");
    }

    @Test
    public void homeAdminIsForOperatorsOnly() throws Exception {
        says(start(), "/homeadmin", "geen toegang");
        says(server.join("bob", true), "/homeadmin", "plugin restart");
    }
}
