package me.telnero.subtitlemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import commonnetwork.networking.data.PacketContext;
import commonnetwork.networking.data.Side;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import me.shedaniel.autoconfig.AutoConfig;
import me.telnero.subtitlemod.Client.ClientConfig;
import me.telnero.subtitlemod.Client.SubtitlePosition;
import me.telnero.subtitlemod.Client.SubtitleRender;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.fml.ModLoadingContext;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SubtitleModTest {
    static final Path CONFIG = Path.of("config/subtitlemod.json");

    /**
     * Dev is the only online player and sends the command at the given permission level; the frame
     * is drawn only if the command is accepted, since a refused one throws first.
     */
    static List<String> run(int permissionLevel, String command) throws Exception {
        Main.DISPATCHER.execute(command, new CommandSourceStack(permissionLevel, List.of(new ServerPlayer("Dev"))));
        return Main.renderFrame();
    }

    @BeforeAll
    static void loadMod() {
        Main.load();
    }

    @BeforeEach
    void defaultConfigAndNoSubtitle() throws Exception {
        // Deleting the file lets the setup event start from the defaults, and clearing the message
        // keeps one test's subtitle out of the next.
        Files.deleteIfExists(CONFIG);
        Main.MOD_BUS.post(new FMLClientSetupEvent());
        SubtitleRender.currentMessage = "";
    }

    @Test
    void subtitleCommandDrawsColouredLinesInABox() throws Exception {
        // The semicolon splits the text into two lines, Hello at 30 pixels and Big World at 54, so
        // the box is 54 + 8 = 62 wide and sits at (427 - 62) / 2 = 182. It is 2 x 9 + 8 = 26 tall,
        // the text is inset 4 pixels, and the second line is 9 lower. &l adds bold and keeps the
        // green.
        assertEquals(List.of("box (182,134) to (244,160) 0x73000000", "text (186,138) [#FF5555]Hello", "text (186,147) [#00FF00]Big [#00FF00 bold]World"),
                run(2, "subtitle @a 5 &cHello;&#00FF00Big &lWorld"));
    }

    @Test
    void configFileSetsThePosition() throws Exception {
        // The setup event rereads the file, so TOP_CENTER moves the one-line box, (30 + 8) by (9 +
        // 8), to the top.
        Files.writeString(CONFIG, "{\"position\": \"TOP_CENTER\"}");
        Main.MOD_BUS.post(new FMLClientSetupEvent());
        assertEquals("box (194,80) to (232,97) 0x73000000", run(2, "subtitle @a 5 Hello").get(0));
        // Red 300 comes out as FF and alpha -1 as 00. With no position key the box goes back to
        // its default place, and the subtitle is still shown because it has not expired.
        Files.writeString(CONFIG, "{\"backgroundColor\": {\"backgroundRed\": 300, \"backgroundAlpha\": -1}}");
        Main.MOD_BUS.post(new FMLClientSetupEvent());
        assertEquals("box (194,143) to (232,160) 0x00FF0000", Main.renderFrame().get(0));
    }

    @Test
    void configButtonOpensTheConfigScreen() {
        assertEquals("subtitlemod", ModLoadingContext.get().getExtensionPoint(IConfigScreenFactory.class).createScreen(Minecraft.getInstance(), null).getTitle().toString());
    }

    @Test
    void refusedCommandsShowNothing() throws Exception {
        // At level 1 the command is hidden, so nothing matches; a duration of 0 is below the
        // minimum of 1; Steve is not online.
        assertEquals("Unknown or incomplete command", assertThrows(CommandSyntaxException.class, () -> run(1, "subtitle @a 5 Hi")).getMessage());
        assertEquals("Integer must not be less than 1, found 0", assertThrows(CommandSyntaxException.class, () -> run(2, "subtitle @a 0 Hi")).getMessage());
        assertEquals("No player was found", assertThrows(CommandSyntaxException.class, () -> run(2, "subtitle Steve 5 Hi")).getMessage());
        assertEquals(List.of(), Main.renderFrame());
    }

    @Test
    void colourCodes() {
        // &z is not a known code, so its & stays as plain text, and so does the lone trailing &.
        // &r returns to white.
        String text = "&ca&#00FF00b&lc&rd&zq&";
        assertEquals("[#FF5555]a[#00FF00]b[#00FF00 bold]c[#FFFFFF]d[#FFFFFF]&[#FFFFFF]zq[#FFFFFF]&", SubtitleRender.parseColoredText(text).toString());
        assertEquals("abcd&zq&", SubtitleRender.stripColors(text));
    }

    @Test
    void placement() throws Exception {
        // The live config object is changed in place, and every later frame reads it without a
        // reload.
        ClientConfig config = AutoConfig.getConfigHolder(ClientConfig.class).getConfig();
        config.position = SubtitlePosition.TOP_LEFT;
        // The 38 x 17 box sits 80 pixels from the top and left for TOP_LEFT; for BOTTOM_RIGHT its
        // right edge is at 427 - 80 = 347.
        assertEquals("box (80,80) to (118,97) 0x73000000", run(2, "subtitle @a 5 Hello").get(0));
        config.position = SubtitlePosition.BOTTOM_RIGHT;
        assertEquals("box (309,143) to (347,160) 0x73000000", Main.renderFrame().get(0));
        config.textCentered = true;
        config.separationRight = 3;
        // With centred text and separationRight 3, the text still starts at the box's left edge,
        // 309, and 4 pixels below its top.
        assertEquals("text (309,147) [#FFFFFF]Hello", Main.renderFrame().get(1));
    }

    @Test
    void expiredSubtitleIsNotDrawn() throws Exception {
        run(2, "subtitle @a 5 Hi");
        // An end time of now makes the subtitle count as expired by the next frame.
        SubtitleRender.endTime = System.nanoTime();
        assertEquals(List.of(), Main.renderFrame());
    }

    @Test
    void packetOnTheServerSideIsIgnored() throws Exception {
        // A packet handled on the server side leaves nothing to draw on this client.
        SubtitlePacket.handle(new PacketContext<>(new SubtitlePacket(5, "Hi"), Side.SERVER));
        assertEquals(List.of(), Main.renderFrame());
    }
}
