// Stand-in for PartDefinition (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;

public class PartDefinition {
    private final List<CubeListBuilder.Cube> cubes;
    private final PartPose partPose;
    private final Map<String, PartDefinition> children = new LinkedHashMap<>();

    PartDefinition(List<CubeListBuilder.Cube> cubes, PartPose partPose) {
        this.cubes = cubes;
        this.partPose = partPose;
    }

    public PartDefinition m_171599_(String name, CubeListBuilder builder, PartPose pose) {
        PartDefinition child = new PartDefinition(builder.m_171557_(), pose);
        PartDefinition old = this.children.put(name, child);
        if (old != null) child.children.putAll(old.children);
        return child;
    }

    public PartDefinition m_171597_(String name) { return this.children.get(name); }

    public ModelPart m_171583_(int textureWidth, int textureHeight) {
        Map<String, ModelPart> baked = new LinkedHashMap<>();
        this.children.forEach((name, definition) -> baked.put(name, definition.m_171583_(textureWidth, textureHeight)));
        // Cube definitions are copied unbaked, so the texture size handed down is never used in
        // this stub; the game bakes each cube against it.
        ModelPart part = new ModelPart(new ArrayList<>(this.cubes), baked);
        part.m_233560_(this.partPose);
        part.m_171322_(this.partPose);
        return part;
    }

    public Map<String, PartDefinition> children() { return children; }
    public PartPose pose() { return partPose; }
}
