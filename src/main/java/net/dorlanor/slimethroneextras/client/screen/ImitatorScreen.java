/*
 * A container screen for ImitatorMenu that lists the menu's entity ids and lets the player pick
 * one to imitate. A search box narrows the list, and at most 7 rows show at a time; startIndex and
 * scrollOffs, moved by the mouse wheel or a scrollbar drag, set which rows those are. A click on a
 * row stores its id in selectedEntity. On later frames that id drives the right-hand panel:
 * translated type, unique skills, description, name and a live entity preview. The apply button
 * sends a RequestImitateEntityPacket for the selection and closes the screen. The init method must
 * build the search box before refilter runs, because refilter reads its text.
 */
package net.dorlanor.slimethroneextras.client.screen;

import com.github.manasmods.manascore.api.client.gui.FontRenderHelper;
import com.github.manasmods.manascore.api.client.gui.widget.ImagePredicateButton;
import com.github.manasmods.manascore.api.skills.ManasSkill;
import com.github.manasmods.manascore.api.skills.SkillAPI;
import com.github.manasmods.tensura.client.TensuraGUIHelper;
import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.dorlanor.slimethroneextras.ability.skill.unique.ImitatorSkill;
import net.dorlanor.slimethroneextras.menu.ImitatorMenu;
import net.dorlanor.slimethroneextras.network.STExtrasNetwork;
import net.dorlanor.slimethroneextras.network.client2server.RequestImitateEntityPacket;
import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.registries.ForgeRegistries;
import org.lwjgl.glfw.GLFW;

public class ImitatorScreen extends AbstractContainerScreen<ImitatorMenu> {
    private static final ResourceLocation BACKGROUND =
            new ResourceLocation("stextras", "textures/gui/skill_imitator/skill_imitator.png");
    private static final ResourceLocation SKILL_BAR =
            new ResourceLocation("tensura", "textures/gui/skill_button.png");
    private static final ResourceLocation SCROLL_BAR =
            new ResourceLocation("tensura", "textures/gui/scroll_bar.png");

    /**
     * Copied from the menu, so search filtering never changes the menu's own list.
     */
    private List<ResourceLocation> entities;
    /**
     * Refilled in place by refilter; rendering, clicks and scrolling all index into this list
     * rather than into entities.
     */
    private List<ResourceLocation> filtered;
    /**
     * Stays null until a row is clicked, and is not cleared when a later search hides that row.
     */
    private ResourceLocation selectedEntity = null;
    private boolean scrolling;
    /**
     * Scrollbar position from 0 (top) to 1 (bottom); it only moves the thumb, while startIndex
     * picks the rows.
     */
    private float scrollOffs;
    /**
     * Index in filtered of the topmost visible row.
     */
    private int startIndex;
    private EditBox searchField;
    private ImagePredicateButton applyBtn;

    public ImitatorScreen(ImitatorMenu menu, Inventory inv, Component title) {
        super(menu, inv, title.m_6881_().m_130940_(ChatFormatting.WHITE));
        // The 233×140 panel size is used for centering and as the blit size of the background
        // texture.
        this.f_97726_ = 233;
        this.f_97727_ = 140;
        this.entities = new ArrayList<>(menu.getEntities());
        this.filtered = new ArrayList<>(entities);
        System.out.println("[ImitatorScreen] Constructed. Entities: " + entities.size());
    }

    /**
     * Runs super first so getGuiLeft/getGuiTop match the current window before the search box is
     * placed; scroll state is reset on every init.
     */
    @Override
    protected void m_7856_() {
        super.m_7856_();
        this.scrollOffs = 0F;
        this.startIndex = 0;

        // Search box
        this.searchField = new EditBox(this.f_96547_, getGuiLeft() + 19, getGuiTop() + 27, 79, 9, Component.m_237119_());
        this.searchField.m_94182_(false);
        // Each text change refilters and returns to the top, so startIndex can never point past
        // the end of a shorter list.
        this.searchField.m_94151_(s -> {
            refilter();
            scrollOffs = 0F;
            startIndex = 0;
        });
        // Once the box is registered, the initial refilter fills filtered; with empty text that is
        // every entity.
        this.m_142416_(this.searchField);

        // --- Initial fill
        refilter();
    }

    /**
     * Matching is case-insensitive against the display name first, then the full id string. The
     * continue keeps an entity from being added twice when both match. For example "zom" matches
     * an entity named Zombie by name.
     */
    private void refilter() {
        String needle = this.searchField.m_94155_().toLowerCase();
        this.filtered.clear();
        if (needle.isBlank()) {
            this.filtered.addAll(entities);
        } else {
            for (ResourceLocation rl : entities) {
                EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(rl);
                // Ids missing from the registry are dropped only while searching; with a blank
                // search they stay listed.
                if (type == null) continue;
                Component name = type.m_20676_();
                if (name != null && name.getString().toLowerCase().contains(needle)) {
                    filtered.add(rl);
                    continue;
                }
                if (rl.toString().toLowerCase().contains(needle)) filtered.add(rl);
            }
        }
        System.out.println("[ImitatorScreen] Filtered size: " + filtered.size());
    }

    @Override
    protected void m_7286_(PoseStack poseStack, float partial, int mouseX, int mouseY) {
        // The darkened backdrop is drawn before the texture is bound so it sits under the panel.
        this.m_7333_(poseStack); // darkened background
        RenderSystem.m_157427_(GameRenderer::m_172817_);
        RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.m_157456_(0, BACKGROUND);

        // Centers the panel; on a 400-wide screen x = (400 − 233) / 2 = 83 with integer division.
        int x = (this.f_96543_ - this.f_97726_) / 2;
        int y = (this.f_96544_ - this.f_97727_) / 2;
        this.m_93228_(poseStack, x, y, 0, 0, this.f_97726_, this.f_97727_);

        // Title (centered within the 112px wide left column)
        TensuraGUIHelper.renderScaledCenteredXText(
                this.f_96547_,
                poseStack,
                Component.m_237115_("stextras.skill_imitator"),
                this.getGuiLeft() + 3, this.getGuiTop() + 7,
                112, 11,
                Color.LIGHT_GRAY,
                false
        );

        // ====== SCROLLBAR (visual)
        int scrollY = (int) (78.0F * scrollOffs);
        // The thumb moves down by up to 78 px, so scrollOffs 0.5 gives 39. The 10×26 texture holds
        // two 13-px states: v 13 when scrolling is possible, v 0 when not.
        RenderSystem.m_157456_(0, SCROLL_BAR);
        this.m_93133_(poseStack, f_97735_ + 98, f_97736_ + 43 + scrollY, 0F,
                isScrollBarActive() ? 13F : 0F, 10, 13, 10, 26);

        // Exclusive end of the visible rows; with 3 matches and startIndex 0 it is 3, not 7.
        int lastVisible = Math.min(this.startIndex + 7, this.filtered.size());

        // ====== ENTITY ROWS
        renderRows(poseStack, mouseX, mouseY, lastVisible);
        // Nothing on the right side is drawn until a row has been clicked.
        if (selectedEntity != null) {
            //Render imitator button.
            renderImitatorButton(poseStack, mouseX, mouseY);
            // ====== RIGHT PANEL SECTIONS
            renderSectionType(poseStack, selectedEntity);
            renderSectionUniques(poseStack, selectedEntity);
            renderSectionDescription(poseStack, selectedEntity);
            // Looked up here only for the name; renderEntityById does its own lookup from the id
            // string.
            EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(selectedEntity);
            renderEntityById(selectedEntity.toString(), mouseX, mouseY);
            if(type!=null){
                Component desc = type.m_20676_();
                if (desc != null) {
                    float scale = 1.0f;
                    int textWidth = this.f_96547_.m_92852_(desc);
                    // Centers the name on x = left + 171; a 40-px name starts at left + 151.
                    float centeredX = this.getGuiLeft() + (171 - textWidth * scale / 2f);
                    // 9 is the font line height
                    float textY = this.getGuiTop() + 9 - 9.0F * scale / 2f;

                    FontRenderHelper.renderScaledTextInArea(
                            poseStack,
                            this.f_96547_,
                            desc,
                            centeredX,
                            textY,
                            textWidth * scale,
                            9.0F * scale,
                            Color.LIGHT_GRAY
                    );
                }
            }
        }
    }

    // Draws the apply button from the background atlas with centered text and a hover tooltip.
    private void renderImitatorButton(PoseStack poseStack, int mouseX, int mouseY) {
        // Button geometry
        int x = this.getGuiLeft() + 116;
        // This hover box is 43×11 at (116, 123); the click test in the mouse handler uses its own
        // box, 43×10 at (115, 123).
        int y = this.getGuiTop() + 123;
        int w = 43;
        int h = 11;

        boolean hovering = (mouseX >= x && mouseY >= y && mouseX < x + w && mouseY < y + h); // button hover

        // Draw the atlas button (hover state from atlas)
        RenderSystem.m_157427_(GameRenderer::m_172817_);
        RenderSystem.m_157456_(0, BACKGROUND);
        RenderSystem.m_69478_(); // enable blend
        RenderSystem.m_69453_(); // default blend function
        RenderSystem.m_69465_(); // disable depth test

        int u = 0;
        // The two button states sit below the 140-px panel area of the same 256×256 background
        // texture, at v 140 and v 151.
        int v = hovering ? 151 : 140;
        GuiComponent.m_93133_(poseStack, x, y, u, v, w, h, 256, 256);

        RenderSystem.m_69478_();
        RenderSystem.m_69465_();

        // Draw centered custom text with a Z offset to avoid z-fighting
        poseStack.m_85836_();
        // The push and pop bracket this z shift, so only the label is drawn nearer.
        poseStack.m_85837_(0.0D, 0.0D, 300.0D); // pull text toward camera

        Component text = Component.m_237115_("stextras.skill_imitator.entity_apply");
        int textWidth = this.f_96547_.m_92852_(text);
        int textX = x + (w / 2) - (textWidth / 2);
        // With h = 11 and a 9-px font, textY = y + 5 − 4 + 1 = y + 2.
        int textY = y + (h / 2) - (9 / 2) + 1;

        int textColor = hovering ?  -12176: -2039584;

        // Draw plain colored text (no fancy gradient)
        this.f_96547_.m_92889_(poseStack, text, textX, textY, textColor);

        poseStack.m_85849_();
        // Turns the depth test back on after it was disabled above, before the tooltip is drawn.
        RenderSystem.m_69482_(); // enable depth test

        if (hovering) {
            // The tooltip repeats the button label.
            this.m_96602_(poseStack, text, mouseX, mouseY);
        }
    }

    /**
     * A new entity of the given type is created on every call, that is every frame while something
     * is selected. Non-living types and unknown ids draw nothing.
     */
    public void renderEntityById(String entityid, float mouseX, float mouseY) {
        Minecraft mc = Minecraft.m_91087_();
        ClientLevel level = mc.f_91073_;

        // Screen layout positions for preview
        int bx = this.getGuiLeft() + 138;
        int by = this.getGuiTop() + 116;

        if (level == null || entityid == null) {
            return;
        }

        EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(entityid));
        if (type == null) {
            return;
        }

        // Create temp entity for rendering
        net.minecraft.world.entity.Entity rawEntity = type.m_20615_(level);
        if (!(rawEntity instanceof LivingEntity entity)) {
            return;
        }

        // --- Auto Scaling Logic based on Zombie size ---
        LivingEntity zombie = EntityType.f_20501_.m_20615_(level);

        // Used as the reference size when the zombie instance cannot be created.
        float refWidth = 0.6f; // fallback (zombie width)
        float refHeight = 1.95f; // fallback (zombie height)
        if (zombie != null) {
            refWidth = zombie.m_20205_();
            refHeight = zombie.m_20206_();
        }

        float width = entity.m_20205_();
        float height = entity.m_20206_();
        float size = Math.max(width, height);
        // scale = 32 × refSize / size, clamped to 12–48, with the larger of width and height as
        // size. A zombie-sized entity (1.95) gives 32; height 3.9 gives 16; height 0.975 gives 64,
        // clamped to 48; height 7 gives about 8.9, clamped to 12.
        float refSize = Math.max(refWidth, refHeight);

        // Base preview scale (similar to Zombie’s relative size)
        float scale = 32.0f * (refSize / size);
        // Clamp to keep tiny vs giants reasonable
        scale = Mth.m_14036_(scale, 12.0f, 48.0f);

        // Render entity preview in screen space
        InventoryScreen.m_98850_(
                bx, by,
                (int) scale,
                bx - mouseX,
                by - 70 - mouseY,
                entity
        );
    }

    // =================== RIGHT PANEL RENDER HELPERS ===================

    private void renderSectionType(PoseStack poseStack, ResourceLocation entityId) {
        // Bounds
        int x1 = this.getGuiLeft() + 164;
        // Box is 64×26; the header takes the top 8 px and the body gets the 16 px from y1 + 10.
        int y1 = this.getGuiTop() + 19;
        int x2 = this.getGuiLeft() + 228;
        int y2 = this.getGuiTop() + 45;

        float width = x2 - x1;
        float height = y2 - y1;

        // Render header
        FontRenderHelper.renderScaledTextInArea(
                poseStack, f_96547_,
                Component.m_237115_("stextras.skill_imitator.header.type"),
                x1, y1 + 0, width, 8f,
                new Color(0xE0E0E0),
                0.20f,
                0.02f
        );
        // Body (in remaining space)

        String key = "stextras.skill_imitator.type."
                + entityId.m_135827_() + "_" + entityId.m_135815_();
        // The translation key joins the id's two parts (m_135827_ and m_135815_) with an
        // underscore, so each entity needs its own lang entry.
        FontRenderHelper.renderScaledTextInArea(
                poseStack, f_96547_,
                Component.m_237115_(key),
                x1, y1 + 10, width, height-10,
                new Color(0xD0B060),
                1.0f
        );
    }

    /**
     * Box is 64×27 px, starting 48 px below the panel top.
     */
    private void renderSectionUniques(PoseStack poseStack, ResourceLocation entityId) {
        int x1 = this.getGuiLeft() + 164;
        int y1 = this.getGuiTop() + 48;
        int x2 = this.getGuiLeft() + 228;
        int y2 = this.getGuiTop() + 75;

        float width = x2 - x1;

        // Header
        FontRenderHelper.renderScaledTextInArea(
                poseStack, f_96547_,
                Component.m_237115_("stextras.skill_imitator.header.uniques"),
                x1+1, y1+1, width, 8f,
                new Color(0xE0E0E0),
                0.20f,
                0.02f
        );

        // Body lines
        List<Component> lines = getUniquesForEntityDisplay(entityId);
        // Lines start at offset 10 and step 9 px against a 27-px box. Remaining heights run 17, 8,
        // then −1, so at most two skill names are drawn and the rest are cut off.
        float lineY = y1 + 10;
        for (Component line : lines) {
            float remaining = y2 - lineY;
            if (remaining <= 0) break;

            FontRenderHelper.renderScaledTextInArea(
                    poseStack, f_96547_,
                    line,
                    x1, lineY,
                    width,
                    remaining,
                    new Color(0xFF810D),
                    0.30f,
                    0.02f
            );
            lineY += 9.0F; // font line height
        }
    }

    /**
     * Box is 64×56; the body gets 46 px below the header.
     */
    private void renderSectionDescription(PoseStack poseStack, ResourceLocation entityId) {
        int x1 = this.getGuiLeft() + 164;
        int y1 = this.getGuiTop() + 78;
        int x2 = this.getGuiLeft() + 228;
        int y2 = this.getGuiTop() + 134;

        float width = x2 - x1;
        float height = y2 - y1;

        // Header always at the top
        FontRenderHelper.renderScaledTextInArea(
                poseStack, f_96547_,
                Component.m_237115_("stextras.skill_imitator.header.description"),
                x1, y1, width, 8f,
                new Color(0xE0E0E0),
                0.20f,
                0.02f
        );

        // Description from translation
        String key = "stextras.skill_imitator.description."
                + entityId.m_135827_() + "_" + entityId.m_135815_();
        FontRenderHelper.renderScaledTextInArea(
                poseStack, f_96547_,
                Component.m_237115_(key),
                x1, y1 + 10, width, height - 10, // leave room for the header
                new Color(0xB0B0B0),
                1.0f
        );
    }

    /**
     * Skills with no registry key are skipped. If nothing is left, a single translated "none" line
     * is returned, so the uniques section always has at least one line.
     */
    private List<Component> getUniquesForEntityDisplay(ResourceLocation entityId) {
        List<Component> out = new ArrayList<>();
        if (entityId == null) return out;
        EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(entityId);
        if (type == null) return out;

        List<ManasSkill> uniques = ImitatorSkill.mapEntityToUniqueSkills(type);
        for (ManasSkill ms : uniques) {
            ResourceLocation key = SkillAPI.getSkillRegistry().getKey(ms);
            if (key != null) {
                // The key's m_135815_ part has underscores replaced by spaces before title-casing,
                // e.g. "dark_flame" becomes "Dark Flame".
                out.add(Component.m_237113_(titleCase(key.m_135815_().replace('_', ' '))));
            }
        }
        if (out.isEmpty()) out.add(Component.m_237115_("stextras.skill_imitator.uniques.none"));
        return out;
    }

    /**
     * Splits on single spaces and keeps empty parts, so "a  b" becomes "A  B". Only the first
     * letter of each word changes, and trailing spaces are lost in the split.
     */
    private static String titleCase(String s) {
        if (s.isEmpty()) return s;
        String[] parts = s.split(" ");
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            String p = parts[i];
            if (!p.isEmpty()) b.append(Character.toUpperCase(p.charAt(0))).append(p.substring(1));
            if (i < parts.length - 1) b.append(' ');
        }
        return b.toString();
    }

    // =================== ROWS / SCROLL ===================

    private void renderRows(PoseStack ps, int mouseX, int mouseY, int lastVisible) {
        // entity buttons from this.startIndex to this.startIndex + 7 (exclusive)
        for (int i = this.startIndex; i < lastVisible && i < this.filtered.size(); i++) {
            int x = this.getGuiLeft() + 6;
            // Rows are 13 px tall from offset 43, so the seven slots start at 43, 56, … 121.
            int y = this.getGuiTop() + 43 + (i - this.startIndex) * 13;
            boolean hovering = (mouseX >= x && mouseY >= y && mouseX < x + 89 && mouseY < y + 13);
            // The row texture is 89×26 with two 13-px states; hover selects the lower one.
            int vOffset = hovering ? 13 : 0;
            RenderSystem.m_157456_(0, SKILL_BAR);
            this.m_93133_(ps, x, y, 0.0F, vOffset, 89, 13, 89, 26);

            // Render human-readable name
            ResourceLocation rl = this.filtered.get(i);
            // The row shows the name shortened to 14, and the full tinted name appears as a
            // tooltip on hover.
            MutableComponent name = getEntityDisplayName(rl).m_130940_(ChatFormatting.AQUA);
            TensuraGUIHelper.renderScaledShadowText(
                    ps, this.f_96547_,
                    TensuraGUIHelper.shortenTextComponent(name, 14),
                    this.getGuiLeft() + 11,
                    this.getGuiTop() + 46 + (i - this.startIndex) * 13,
                    85.0F, 13.0F, Color.WHITE.getRGB(), 2.0F, 0.01F
            );
            if (hovering) {
                this.m_96602_(ps, name, mouseX, mouseY);
            }
        }
    }

    /** Uses registry translation key if present, else falls back to a readable id */
    private MutableComponent getEntityDisplayName(@Nullable ResourceLocation rl) {
        // A null id shows the empty-slot label from the tensura lang keys.
        if (rl == null) return Component.m_237115_("tensura.race.selection.skills.empty");
        EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(rl);
        // Unregistered ids show their raw id text.
        if (type == null) return Component.m_237113_(rl.toString());
        Component comp = type.m_20676_();
        return comp != null ? comp.m_6881_() : Component.m_237113_(rl.toString());
    }

    /* ---------- Input & scrolling ---------- */

    @Override
    public boolean m_7933_(int key, int scancode, int mods) {
        // Search field gets keys first
        if (this.searchField.m_7933_(key, scancode, mods)) return true;
        // While the search field is focused and its m_94213_ check holds, every key except Escape
        // is consumed, so typing cannot trigger screen shortcuts.
        if (this.searchField.m_93696_() && this.searchField.m_94213_() && key != GLFW.GLFW_KEY_ESCAPE) return true;
        // A key matching the f_92092_ mapping is consumed here instead of reaching super.
        return this.f_96541_ != null && this.f_96541_.f_91066_.f_92092_.isActiveAndMatches(InputConstants.m_84827_(key, scancode))
                || super.m_7933_(key, scancode, mods);
    }

    @Override
    public boolean m_6375_(double mx, double my, int button) {

        // The apply area is tested first, so a click there never reaches the row or scrollbar
        // tests.
        if (button == GLFW.GLFW_MOUSE_BUTTON_LEFT) {
            // --- check custom imitator button ---
            int x = this.getGuiLeft() + 115;
            int y = this.getGuiTop() + 123;
            int w = 43;
            int h = 10;
            if (mx >= x && my >= y && mx < x + w && my < y + h) {
                // clicked apply — send packet to server immediately
                if (selectedEntity != null) {
                    // The packet is sent before the screen closes. The player's m_6915_ and the
                    // cleared screen close both sides.
                    STExtrasNetwork.CHANNEL.sendToServer(new RequestImitateEntityPacket(selectedEntity));
                    // close the screen
                    if (this.f_96541_ != null && this.f_96541_.f_91074_ != null) {
                        this.f_96541_.f_91074_.m_6915_(); // server-side close
                        this.f_96541_.m_91152_(null);
                    }
                } else {
                    // sound hint if nothing selected
                    if (this.f_96541_ != null) {
                        // With no selection the click plays a sound cue and is still consumed.
                        this.f_96541_.m_91106_().m_120367_(SimpleSoundInstance.m_119752_(SoundEvents.f_12507_, 1.0F));
                    }
                }
                return true;
            }
        }

        // Reset on every click; it is set again only when the click lands in the scrollbar strip.
        this.scrolling = false;
        // Same visible range that rendering uses, so a click maps to the row drawn at that spot.
        int last = Math.min(this.startIndex + 7, this.filtered.size());

        // entity buttons
        for (int i = this.startIndex; i < last; i++) {
            int x = this.getGuiLeft() + 6;
            int y = this.getGuiTop() + 43 + (i - this.startIndex) * 13;
            if (this.filtered.size() <= i) break;

            if (mx >= x && my >= y && mx < x + 89 && my < y + 13) {
                // play ui click
                Minecraft.m_91087_().m_91106_().m_120367_(SimpleSoundInstance.m_119752_(SoundEvents.f_12490_, 1.0F));

                // Only the id is stored; the right panel reads it on the next frame.
                selectedEntity = this.filtered.get(i);
                // enable apply button if it exists
                if (applyBtn != null) applyBtn.f_93623_ = true;
                return true;
            }
        }

        // scrollbar clicking
        if (mx >= getGuiLeft() + 98 && mx < getGuiLeft() + 109
                && my >= getGuiTop() + 43 && my < getGuiTop() + 135) this.scrolling = true;

        // Clicks that hit nothing custom fall through to the default container handling.
        return super.m_6375_(mx, my, button);
    }

    @Override
    public boolean m_6050_(double mx, double my, double delta) {
        // Always returns true, so the wheel event is consumed even when nothing can scroll.
        if (this.isScrollBarActive()) {
            int rows = this.getOffscreenRows();
            // Safe only under isScrollBarActive, which makes rows ≥ 1. With 17 entries (rows =
            // 10), one notch down (delta −1) adds 0.1 to scrollOffs.
            float scrollStep = (float) delta / rows;
            this.scrollOffs = Mth.m_14036_(this.scrollOffs - scrollStep, 0.0F, 1.0F);
            // startIndex moves one row per unit of delta, clamped to 0…size − 7; in the 17-entry
            // example one notch down moves it from 0 to 1.
            this.startIndex = Math.max(0, Math.min(this.startIndex - (int) delta, this.filtered.size() - 7));
        }
        return true;
    }

    @Override
    public boolean m_7979_(double mx, double my, int button, double dx, double dy) {
        if (this.scrolling && this.isScrollBarActive()) {
            int top = this.getGuiTop() + 43;
            int bottom = top + 91; // scroll area length
            // The 91-px track minus the 13-px thumb leaves 78 px of travel, and the 6.5 offset
            // centers the thumb on the cursor. A cursor 45.5 px below the top gives (45.5 − 6.5) /
            // 78 = 0.5.
            this.scrollOffs = (float) ((my - top - 6.5) / (bottom - top - 13.0F));
            this.scrollOffs = Mth.m_14036_(this.scrollOffs, 0.0F, 1.0F);
            // Rounded to the nearest row; with 17 entries and offset 0.5 this gives (int)(5 + 0.5)
            // = 5.
            this.startIndex = (int) (this.scrollOffs * this.getOffscreenRows() + 0.5);
            return true;
        } else {
            return super.m_7979_(mx, my, button, dx, dy);
        }
    }

    private boolean isScrollBarActive() {
        // More than the 7 visible rows are needed before scrolling does anything.
        return this.filtered.size() > 7;
    }

    private int getOffscreenRows() {
        // Number of rows hidden below the list; it is positive only when the scrollbar is active,
        // which every caller checks first.
        return this.filtered.size() - 7;
    }

    /* ---------- Labels (not drawn) ---------- */

    @Override
    protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) { }

}
