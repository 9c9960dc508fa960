/*
 * Draws the active subtitle on the GUI as a translucent box, optionally with cut corners, behind
 * one or more lines of colour-coded text. SubtitlePacket.handle writes the shared static fields
 * currentMessage and endTime, and renderSubtitle reads them on each call, drawing nothing once
 * endTime has passed. Each call reads ClientConfig for size, placement and colour. It measures
 * lines with stripColors so that codes add no width, places the box, and emits quads for the
 * background. It then draws each line through parseColoredText, which turns & and &# codes into
 * styled Components.
 */
package me.telnero.subtitlemod.Client;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.MeshData;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.awt.Color;

import me.shedaniel.autoconfig.AutoConfig;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;

import org.joml.Matrix4f;

public class SubtitleRender {

    /**
     * Semicolons in the text split it into separate lines, and an empty string means nothing is
     * shown.
     */
    public static String currentMessage = "";
    /**
     * Deadline in System.nanoTime units, so it is only meaningful when compared against nanoTime
     * in the same JVM.
     */
    public static long endTime = 0;


    public static void renderSubtitle(GuiGraphics guiGraphics) {
        if (currentMessage.isEmpty() || System.nanoTime() >= endTime) {
            return; // No active message or it expired
        }

        Minecraft mc = Minecraft.getInstance();
        int screenWidth = mc.getWindow().getGuiScaledWidth();
        int screenHeight = mc.getWindow().getGuiScaledHeight();
        ClientConfig config = AutoConfig.getConfigHolder(ClientConfig.class).getConfig();

        // Get configuration values
        SubtitlePosition position = config.position;
        int innerPadding = config.innerPadding;
        int outerPadding = config.outerPadding;
        float textScale = config.textScale;
        double separationBelow = config.separationBelow;
        double separationRight = config.separationRight;
        int cornerCut = config.cornerCut;
        boolean textCentered = config.textCentered;

        // Each channel is clamped because java.awt.Color throws IllegalArgumentException outside
        // 0..255. For example, an alpha of 300 becomes 255, and getRGB packs the result as ARGB.
        int color = new Color(
            Math.max(0, Math.min(255, config.backgroundColor.backgroundRed)),
            Math.max(0, Math.min(255, config.backgroundColor.backgroundGreen)),
            Math.max(0, Math.min(255, config.backgroundColor.backgroundBlue)), Math.max(0, Math.min(255, config.backgroundColor.backgroundAlpha))
        ).getRGB();

        // Split message by semicolons
        String[] lines = currentMessage.split(";");
        // Scaled and truncated: with a font line height of 9 and textScale 1.5, 13.5 becomes 13.
        int lineHeight = (int) (mc.font.lineHeight * textScale);
        int maxWidth = 0;

        // Calculate background size based on the longest line
        for (String line : lines) {
            // The width is measured on the text without its codes, because the codes are not
            // drawn.
            int lineWidth = (int) (mc.font.width(stripColors(line)) * textScale); // Exclude color codes for width calculation
            if (lineWidth > maxWidth) {
                maxWidth = lineWidth;
            }
        }

        // Example: maxWidth 100 and innerPadding 4 with separationRight 1.0 give 100+4+4 = 108.
        // Likewise, two lines of height 9 with separationBelow 1.0 give a totalHeight of 18+4+4 =
        // 26.
        int totalWidth = (int) (maxWidth + innerPadding + innerPadding * separationRight);
        int totalHeight = (int) ((lines.length * lineHeight) + innerPadding + innerPadding * separationBelow);
        int startX = 0, startY = 0;

        // Determine position based on config
        switch (position) {
            case HOTBAR:
                startX = (screenWidth - totalWidth) / 2;
                startY = screenHeight - totalHeight - outerPadding; // Position above the hotbar
                break;
            case CENTER:
                startX = (screenWidth - totalWidth) / 2;
                startY = (screenHeight - totalHeight) / 2;
                break;
            case TOP_CENTER:
                startX = (screenWidth - totalWidth) / 2;
                startY = outerPadding;
                break;
            case TOP_LEFT:
                startX = outerPadding;
                startY = outerPadding;
                break;
            case TOP_RIGHT:
                startX = screenWidth - totalWidth - outerPadding;
                startY = outerPadding;
                break;
            case BOTTOM_LEFT:
                startX = outerPadding;
                startY = screenHeight - totalHeight - outerPadding;
                break;
            case BOTTOM_RIGHT:
                startX = screenWidth - totalWidth - outerPadding;
                startY = screenHeight - totalHeight - outerPadding;
                break;
        }

        int endX = startX + totalWidth;
        int endY = startY + totalHeight;

        // Render background with corner cut
        RenderSystem.disableDepthTest();
        RenderSystem.depthMask(false);
        RenderSystem.enableBlend();
        RenderSystem.setShader(GameRenderer::getPositionColorShader);
        // Colour blends by source alpha, while the framebuffer alpha takes the source alpha
        // directly (ONE, ZERO).
        RenderSystem.blendFuncSeparate(
            GlStateManager.SourceFactor.SRC_ALPHA,
            GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA,
            GlStateManager.SourceFactor.ONE,
            GlStateManager.DestFactor.ZERO
        );
        // White shader colour, so the vertex colours pass through untinted.
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);

        // The current GUI pose, so the box follows any transform already pushed on guiGraphics.
        Matrix4f matrix = guiGraphics.pose().last().pose();
        // Unpacks the ARGB int into 0..1 floats for setColor.
        float a = ((color >> 24) & 0xFF) / 255f;
        float r = ((color >> 16) & 0xFF) / 255f;
        float g = ((color >> 8) & 0xFF) / 255f;
        float b = (color & 0xFF) / 255f;

        Tesselator tesselator = Tesselator.getInstance();
        // In QUADS mode every four vertices form one quad. The five quads below tile the box
        // without overlap, leaving a cornerCut-by-cornerCut square empty at each corner, so a
        // translucent colour is blended once everywhere. With cornerCut 0 the strips and bars have
        // zero area and the central square covers the whole box.
        BufferBuilder consumer = tesselator.begin(VertexFormat.Mode.QUADS, DefaultVertexFormat.POSITION_COLOR);

        // Top and bottom strips between the cut corners
        consumer.addVertex(matrix, startX + cornerCut, startY, 0).setColor(r, g, b, a);
        consumer.addVertex(matrix, startX + cornerCut, startY + cornerCut, 0).setColor(r, g, b, a);
        consumer.addVertex(matrix, endX - cornerCut, startY + cornerCut, 0).setColor(r, g, b, a);
        consumer.addVertex(matrix, endX - cornerCut, startY, 0).setColor(r, g, b, a);

        consumer.addVertex(matrix, startX + cornerCut, endY - cornerCut, 0).setColor(r, g, b, a);
        consumer.addVertex(matrix, startX + cornerCut, endY, 0).setColor(r, g, b, a);
        consumer.addVertex(matrix, endX - cornerCut, endY, 0).setColor(r, g, b, a);
        consumer.addVertex(matrix, endX - cornerCut, endY - cornerCut, 0).setColor(r, g, b, a);

        // Side bars
        consumer.addVertex(matrix, startX, startY + cornerCut, 0).setColor(r, g, b, a);
        // The left bar spans only the rows between the cut corners, and the right bar below
        // mirrors it.
        consumer.addVertex(matrix, startX, endY - cornerCut, 0).setColor(r, g, b, a);
        consumer.addVertex(matrix, startX + cornerCut, endY - cornerCut, 0).setColor(r, g, b, a);
        consumer.addVertex(matrix, startX + cornerCut, startY + cornerCut, 0).setColor(r, g, b, a);

        consumer.addVertex(matrix, endX - cornerCut, startY + cornerCut, 0).setColor(r, g, b, a);
        consumer.addVertex(matrix, endX - cornerCut, endY - cornerCut, 0).setColor(r, g, b, a);
        consumer.addVertex(matrix, endX, endY - cornerCut, 0).setColor(r, g, b, a);
        consumer.addVertex(matrix, endX, startY + cornerCut, 0).setColor(r, g, b, a);

        // Central square 
        consumer.addVertex(matrix, startX + cornerCut, startY + cornerCut, 0).setColor(r, g, b, a);
        consumer.addVertex(matrix, startX + cornerCut, endY - cornerCut, 0).setColor(r, g, b, a);
        consumer.addVertex(matrix, endX - cornerCut, endY - cornerCut, 0).setColor(r, g, b, a);
        consumer.addVertex(matrix, endX - cornerCut, startY + cornerCut, 0).setColor(r, g, b, a);

        MeshData mesh =  consumer.build();
        assert mesh != null;
        // Uploads and draws the mesh with the position-colour shader set above.
        BufferUploader.drawWithShader(mesh);

        // Render multi-line text with color code support and scaling
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i];
            // Push and pop confine the scale to this line, so the background and later lines are
            // unaffected.
            guiGraphics.pose().pushPose();
            // Because the pose is scaled, the positions below are divided by textScale so that
            // they land at the intended screen coordinates.
            guiGraphics.pose().scale(textScale, textScale, 1.0F);

            // Calculate text X position and centering 
            int textX;
            if (textCentered) {
                int lineWidth = mc.font.width(stripColors(line)); 
                // Centres within the whole totalWidth, padding included. Example: startX 100,
                // totalWidth 108, unscaled lineWidth 50 and textScale 2 give (100 + (108-100)/2)/2
                // = 52, which is 104 on screen.
                textX = (int)((startX + (totalWidth - (lineWidth * textScale)) / 2) / textScale);
            } else {
                textX = (int)((startX + innerPadding) / textScale);
            }

            // Each line is offset by the scaled lineHeight, so line i starts i*lineHeight pixels
            // below the top padding.
            int textY = (int)((startY + innerPadding + (i * lineHeight)) / textScale);



            // The base colour is white with a drop shadow, but styles from parseColoredText
            // override the colour per segment. SEE_THROUGH mode, background 0 and full brightness
            // keep the text unaffected by world lighting.
            mc.font.drawInBatch(parseColoredText(line),
                textX,
                textY,
                0xFFFFFF,
                true,
                guiGraphics.pose().last().pose(),
                guiGraphics.bufferSource(),
                Font.DisplayMode.SEE_THROUGH,
                0,
                LightTexture.FULL_BRIGHT);

            guiGraphics.pose().popPose();
        }

        // Reset render state
        RenderSystem.depthMask(true);
        RenderSystem.defaultBlendFunc();
        RenderSystem.enableDepthTest();
        RenderSystem.disableBlend();
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
    }


    /**
     * Walks the text once and appends styled literal segments, and the current style carries over
     * to each following segment. &#RRGGBB sets a hex colour. A colour code replaces the colour but
     * keeps bold or italic already applied. &r returns to plain white, and an unrecognised & is
     * kept as text. Example: "&cHi &lthere" gives "Hi " in red and "there" in red bold.
     */
    public static Component parseColoredText(String text) {
        MutableComponent result = Component.empty();
        int index = 0;
        Integer currentColor = 0xFFFFFF; // Start with white
        Style currentStyle = Style.EMPTY.withColor(currentColor); // Start with white text

        while (index < text.length()) {
            // Find next color code
            int hexIndex = text.indexOf("&#", index);
            int ampIndex = text.indexOf('&', index);
            int nextIndex = (hexIndex == -1) ? ampIndex : (ampIndex == -1) ? hexIndex : Math.min(hexIndex, ampIndex);

            if (nextIndex == -1) {
                // With no codes left, the rest of the text is appended in the current style.
                result = result.append(Component.literal(text.substring(index)).withStyle(currentStyle));
                break;
            }

            // Add text before color code
            if (nextIndex > index) {
                result = result.append(Component.literal(text.substring(index, nextIndex)).withStyle(currentStyle));
            }

            // Handle hex codes (&#RRGGBB)
            if (text.startsWith("&#", nextIndex) && nextIndex + 8 <= text.length()) {
                String hex = text.substring(nextIndex + 2, nextIndex + 8);
                if (hex.matches("[a-fA-F0-9]{6}")) {
                    currentColor = Integer.parseInt(hex, 16);
                    currentStyle = currentStyle.withColor(currentColor);
                    index = nextIndex + 8; // Skip &#RRGGBB
                    continue;
                }
            }

            // Handle formatting codes (&0-9, &a-f, &k-o, &r)
            if (text.charAt(nextIndex) == '&' && nextIndex + 1 < text.length()) {
                // Lower-cased, so &C works the same as &c.
                char code = Character.toLowerCase(text.charAt(nextIndex + 1));
                ChatFormatting format = ChatFormatting.getByCode(code);

                if (format != null) { // Check if format is valid
                    if (format == ChatFormatting.RESET) {
                        currentColor = 0xFFFFFF; // Reset to white
                        currentStyle = Style.EMPTY.withColor(currentColor);
                    } else if (format.isColor()) {
                        currentColor = format.getColor();
                        currentStyle = currentStyle.withColor(currentColor);
                    } else {
                        currentStyle = currentStyle.applyFormat(format); // Apply formatting like bold, italic, etc.
                    }
                    index = nextIndex + 2; // Skip code
                    continue;
                }
            }

            // If neither, just add char and move on
            result = result.append(Component.literal(String.valueOf(text.charAt(nextIndex))).withStyle(currentStyle));
            index = nextIndex + 1;
        }

        return result;
    }

    /**
     * Removes &#RRGGBB and &-plus-one-code-character sequences, case-insensitively, so widths can
     * be measured. Example: "&#FF0000Hi&l!" becomes "Hi!".
     */
    public static String stripColors(String text) {
        text = text.replaceAll("&#[a-fA-F0-9]{6}", "");
        text = text.replaceAll("(?i)&[0-9a-fk-or]", "");
        return text;
    }
}
