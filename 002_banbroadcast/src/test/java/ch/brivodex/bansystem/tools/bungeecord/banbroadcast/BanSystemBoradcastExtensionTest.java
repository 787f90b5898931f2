/*
 * Runs the built broadcast plugin inside a BungeeCord process and checks which chat lines staff
 * receive for ban, mute, kick and unban events. Each test copies the jar into a temporary plugins
 * folder and starts the proxy there with the test classpath. It waits for the plugin's
 * messages.yml, then writes console commands to stdin and reads stdout to its end.
 */
package ch.brivodex.bansystem.tools.bungeecord.banbroadcast;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import java.io.*;
import java.lang.ProcessBuilder.Redirect;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Collectors;

import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class BanSystemBoradcastExtensionTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private List<String> messages(String... console) throws Exception {
        File plugins = new File(folder.getRoot(), "plugins");
        plugins.mkdirs();
        Files.copy(Paths.get("target/banbroadcast-1.0.jar"), plugins.toPath().resolve("banbroadcast.jar"));
        Process proxy = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Dfile.encoding=UTF-8", "-cp",
                System.getProperty("java.class.path"), "net.md_5.bungee.BungeeCord").directory(folder.getRoot()).redirectError(Redirect.INHERIT).start();
        while (!new File(plugins, "BanSystem/messages.yml").exists()) Thread.sleep(100);
        Thread.sleep(1000);
        proxy.getOutputStream().write(String.join("\n", console).getBytes(UTF_8));
        // Closing stdin ends the proxy's console loop; the read below then waits for stdout to
        // close.
        proxy.getOutputStream().close();
        // Chat lines print as name: text, while join lines have no colon-space and drop out.
        return new BufferedReader(new InputStreamReader(proxy.getInputStream(), UTF_8)).lines().filter(line -> line.contains(": ")).collect(Collectors.toList());
    }

    @Test(timeout = 60000)
    public void staffWithPermissionGetsEveryNotice() throws Exception {
        String bob = "Alice: §8[§cBanSystem§8] §e§7Bob ";
        // Only Alice holds "*", so Bob gets nothing and each event adds one line for Alice. Staff
        // given by UUID shows in player colour §7, Console in console colour §4.
        assertEquals(Arrays.asList(bob + "§cwas baned by §e§4Console §cfor §4Hacking", bob + "§cwas muted by §e§7Alice §cfor §4Spam",
                bob + "§cwas kicked by §e§4Console §cfor §4Spam", bob + "§awas unbaned by §e§4Console §afor §4Appeal"),
                messages("join Alice *", "join Bob", "ban Bob Console 30d Hacking", "mute Bob 10920508-d5d8-3eed-93d2-92f193afe7d7 1h Spam",
                        "kick Bob Console Spam", "unban Bob Console Appeal"));
    }

    @Test(timeout = 60000)
    public void switchSetToFalseHoldsAtStart() throws Exception {
        File config = new File(folder.newFolder("plugins", "BanSystem"), "config.yml");
        Files.write(config.toPath(), "extension:\n  banbroadcast:\n    kick: false\n".getBytes(UTF_8));
        // The config exists before the proxy starts, so the plugin reads kick: false at load, and
        // the check below shows it is not overwritten.
        List<String> messages = messages("join Alice *", "kick Alice Console Spam", "unban Alice Console Appeal");
        assertEquals(1, messages.size());
        assertTrue(messages.get(0).contains("unbaned"));
        assertTrue(new String(Files.readAllBytes(config.toPath()), UTF_8).contains("kick: false"));
    }
}
