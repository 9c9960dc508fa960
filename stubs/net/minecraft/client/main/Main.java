// Stand-in for the game's launcher: loads the mod, runs chat lines as Dev and draws a HUD frame after each.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import me.telnero.subtitlemod.neoforge.SubtitlemodNeoForge;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModLoadingContext;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class Main {
    public static final IEventBus MOD_BUS = BusBuilder.builder().build();
    public static final CommandDispatcher<CommandSourceStack> DISPATCHER = new CommandDispatcher<>();

    public static void main(String[] args) throws Exception {
        load();
        System.out.println("Config screen: " + ModLoadingContext.get().getExtensionPoint(IConfigScreenFactory.class).createScreen(Minecraft.getInstance(), null).getTitle());
        BufferedReader chat = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = chat.readLine()) != null; ) {
            try {
                // Chat lines run as player Dev at permission level 4; a line without a slash only
                // draws a frame.
                if (line.startsWith("/")) DISPATCHER.execute(line.substring(1), new CommandSourceStack(4, List.of(new ServerPlayer("Dev"))));
            } catch (CommandSyntaxException e) {
                System.out.println(e.getMessage());
            }
            List<String> drawn = renderFrame();
            System.out.println(drawn.isEmpty() ? "Frame: nothing drawn" : "Frame:\n  " + String.join("\n  ", drawn));
        }
    }

    public static void load() {
        new SubtitlemodNeoForge(MOD_BUS);
        MOD_BUS.post(new FMLClientSetupEvent());
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(DISPATCHER));
    }

    public static List<String> renderFrame() throws Exception {
        GuiGraphics graphics = new GuiGraphics();
        DeltaTracker deltaTracker = new DeltaTracker() {};
        GuiGraphics.DRAWN.clear();
        new Gui().render(graphics, deltaTracker);
        // Instead of weaving mixins into Gui.render, this calls every @Inject method of each
        // client mixin listed in subtitlemod.mixins.json. The calls come after the vanilla render,
        // each on a new instance and in reflection order, and they ignore the injection point and
        // any cancel.
        JsonObject mixins = JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/subtitlemod.mixins.json"))).getAsJsonObject();
        for (JsonElement name : mixins.getAsJsonArray("client")) {
            Class<?> mixin = Class.forName(mixins.get("package").getAsString() + "." + name.getAsString());
            for (Method method : mixin.getDeclaredMethods()) {
                if (!method.isAnnotationPresent(Inject.class)) continue;
                method.setAccessible(true);
                method.invoke(mixin.getConstructor().newInstance(), graphics, deltaTracker, new CallbackInfo(method.getName(), false));
            }
        }
        return new ArrayList<>(GuiGraphics.DRAWN);
    }
}
