/*
 * Wraps an existing baked item model and replaces its geometry with thin flat layers. There is one
 * pair of opposite-facing quads per distinct sprite found among the wrapped model's null-direction
 * quads, and each pair is tinted like the first quad that used that sprite. Sprites are collected
 * at construction, and quads are built on the first null-direction query and then cached. The
 * sprite for m_6160_ comes from the wrapped model. Its overrides are rewrapped by
 * FlatItemOverrides, so override models are flattened the same way.
 */
package ua.telretro.softwind.entity.renderer.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.MethodsReturnNonnullByDefault;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.BlockElementFace;
import net.minecraft.client.renderer.block.model.BlockFaceUV;
import net.minecraft.client.renderer.block.model.FaceBakery;
import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.BlockModelRotation;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;
import org.joml.Vector3f;

@MethodsReturnNonnullByDefault
@ParametersAreNonnullByDefault
public class FlatItemModel implements BakedModel {

    private final TextureAtlasSprite textureAtlasSprite;
    private final ItemOverrides bakedModelOverrides;
    private final List<SpriteData> sprites;
    /**
     * Stays null until the first query with a null direction; after that it is returned as is for
     * every such query.
     */
    private List<BakedQuad> bakedQuads;

    /**
     * Pairs a sprite with the tint index of the first quad that used it, so each layer keeps that
     * quad's colouring.
     */
    record SpriteData(
            TextureAtlasSprite textureAtlasSprite,
            int tintIndex
    ) {}

    public FlatItemModel(BakedModel bakedModel) {
        this.sprites = getAllTextureAtlasSpriteList(bakedModel);
        this.textureAtlasSprite = bakedModel.m_6160_();
        // FlatItemOverrides builds the flat copies of override models right away in its
        // constructor, so every override model chosen later is also a FlatItemModel.
        this.bakedModelOverrides = new FlatItemOverrides(bakedModel.m_7343_());
    }

    private List<SpriteData> getAllTextureAtlasSpriteList(BakedModel bakedModel) {

        List<SpriteData> _sprites = new ArrayList<>();
        // The set gives quick duplicate checks, and the list keeps first-seen order, which later
        // decides each layer's depth. If two quads share one sprite, only one entry is added, with
        // the first quad's tint.
        Set<TextureAtlasSprite> is = new HashSet<>();
        // Only the null-direction quads are read; quads tied to a specific face do not become
        // layers.
        for (BakedQuad bakedQuad : bakedModel.m_213637_(null, null, RandomSource.m_216327_())) {
            TextureAtlasSprite textureAtlasSprite = bakedQuad.m_173410_();
            if (!is.contains(textureAtlasSprite)) {
                _sprites.add(new SpriteData(textureAtlasSprite, bakedQuad.m_111305_()));
                is.add(textureAtlasSprite);
            }
        }
        return _sprites;
    }

    @Override
    public List<BakedQuad> m_213637_(@Nullable BlockState blockState, @Nullable Direction direction, RandomSource randomSource) {
        // A request for a specific face always gets an empty list, so all geometry lives in the
        // general list.
        if (direction != null) {
            return Collections.emptyList();
        }
        // The cache ignores blockState and randomSource, so whatever the first general query built
        // is returned for every later one.
        if (this.bakedQuads != null) {
            return this.bakedQuads;
        }

        FaceBakery faceBakery = new FaceBakery();
        List<BakedQuad> quads = new ArrayList<>(this.sprites.size() * 2);
        // Each sprite layer gets a front and a back quad, offset slightly in depth per layer
        for (int i = 0, j = 0; i < this.sprites.size(); i++, j+=2) {
            SpriteData spriteData = this.sprites.get(i);

            // The front face's UV runs u from 16 to 0 while the back face runs 0 to 16, so the two
            // faces show the sprite in opposite horizontal order.
            BlockElementFace blockElementFace = new BlockElementFace(
                    Direction.NORTH, spriteData.tintIndex(), "",
                    new BlockFaceUV(new float[]{16.0f, 0.0f, 0.0f, 16.0f}, 0));
            // Layer i's front quad covers x and y from 4 to 12 and starts at z = 7.99 - 0.01*i,
            // ending at 7.9. Layer 0 starts at 7.99 and layer 2 at 7.97, so later sprites sit
            // slightly deeper, and layers in the same spot don't overlap at one depth.
            BakedQuad bakedQuad = faceBakery.m_111600_(
                    new Vector3f(4.0f, 4.0f, 7.99F - (0.01F * i)), new Vector3f(12.0f, 12.0f, 7.9F),
                    blockElementFace, spriteData.textureAtlasSprite(), Direction.NORTH,
                    BlockModelRotation.X0_Y0, null, true, spriteData.textureAtlasSprite().m_247685_());

            BlockElementFace blockElementFace2 = new BlockElementFace(
                    Direction.NORTH.m_122424_(), spriteData.tintIndex(), "",
                    new BlockFaceUV(new float[]{0.0f, 0.0f, 16.0f, 16.0f}, 0));
            // The back quad mirrors this on the far side of z = 8: layer 0 starts at 8.01, layer 2
            // at 8.03, and it faces the opposite direction, so the item shows from both sides.
            BakedQuad bakedQuad2 = faceBakery.m_111600_(
                    new Vector3f(4.0f, 4.0f, 8.01F + (0.01F * i)), new Vector3f(12.0f, 12.0f, 8.1F),
                    blockElementFace2, spriteData.textureAtlasSprite(), Direction.NORTH.m_122424_(),
                    BlockModelRotation.X0_Y0, null, true, spriteData.textureAtlasSprite().m_247685_());

            // On each pass j equals the list's current size (0, 2, 4 and so on), so these inserts
            // simply append the front quad and then its back quad.
            quads.add(j, bakedQuad);
            quads.add(j+1, bakedQuad2);
        }
        return bakedQuads = quads;
    }

    @Override
    public boolean m_7541_() {
        return false;
    }

    @Override
    public boolean m_7539_() {
        return false;
    }

    @Override
    public boolean m_7547_() {
        return false;
    }

    @Override
    public boolean m_7521_() {
        return false;
    }

    @Override
    public TextureAtlasSprite m_6160_() {
        // Returns the sprite read from the wrapped model at construction, not one of the layer
        // sprites.
        return this.textureAtlasSprite;
    }

    @Override
    public ItemOverrides m_7343_() {
        return this.bakedModelOverrides;
    }
}
