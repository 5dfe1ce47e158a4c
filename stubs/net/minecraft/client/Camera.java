// Stand-in for Camera (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.material.FogType;
import net.minecraft.world.phys.Vec3;
import org.joml.Quaternionf;
import org.joml.Vector3f;

public class Camera {
    private boolean f_90549_;
    private BlockGetter f_90550_;
    private Entity f_90551_;
    private Vec3 f_90552_ = Vec3.f_82478_;
    private final Quaternionf rotation = new Quaternionf(0.0F, 0.0F, 0.0F, 1.0F);
    private final Vector3f f_90554_ = new Vector3f(0.0F, 0.0F, 1.0F);
    private final Vector3f f_90555_ = new Vector3f(0.0F, 1.0F, 0.0F);
    private final Vector3f f_90556_ = new Vector3f(1.0F, 0.0F, 0.0F);
    private float f_90557_;
    private float f_90558_;
    private boolean f_90560_;
    private float f_90562_;
    private float f_90563_;

    public void m_90575_(BlockGetter level, Entity entity, boolean detached, boolean mirrored, float partialTick) {
        this.setup(level, entity, detached, mirrored, partialTick);
    }

    /**
     * This stub copies the entity's current angles and feet position and only stores detached; the
     * game instead interpolates both by partialTick, adds eye height, and moves a detached camera
     * back until it is clear of blocks, turning it round when mirrored.
     */
    public void setup(BlockGetter level, Entity entity, boolean detached, boolean mirrored, float partialTick) {
        this.f_90549_ = true;
        this.f_90550_ = level;
        this.f_90551_ = entity;
        this.f_90560_ = detached;
        if (entity != null) {
            this.m_90572_(entity.m_146908_(), entity.m_146909_());
            this.m_90584_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
        }
    }

    protected void setRotation(float yRot, float xRot) { this.m_90572_(yRot, xRot); }

    protected void m_90572_(float yRot, float xRot) {
        this.f_90558_ = xRot;
        this.f_90557_ = yRot;
        this.rotation.rotationYXZ(-yRot * ((float) Math.PI / 180F), xRot * ((float) Math.PI / 180F), 0.0F);
        this.f_90554_.set(0.0F, 0.0F, 1.0F).rotate(this.rotation);
        this.f_90555_.set(0.0F, 1.0F, 0.0F).rotate(this.rotation);
        this.f_90556_.set(1.0F, 0.0F, 0.0F).rotate(this.rotation);
    }

    protected void setPosition(double x, double y, double z) { this.m_90584_(x, y, z); }
    protected void m_90584_(double x, double y, double z) { this.f_90552_ = new Vec3(x, y, z); }

    protected void m_90568_(double forward, double up, double left) {
        double x = this.f_90554_.x() * forward + this.f_90555_.x() * up + this.f_90556_.x() * left;
        double y = this.f_90554_.y() * forward + this.f_90555_.y() * up + this.f_90556_.y() * left;
        double z = this.f_90554_.z() * forward + this.f_90555_.z() * up + this.f_90556_.z() * left;
        this.m_90584_(this.f_90552_.f_82479_ + x, this.f_90552_.f_82480_ + y, this.f_90552_.f_82481_ + z);
    }

    public Vec3 m_90583_() { return this.f_90552_; }
    public float m_90589_() { return this.f_90558_; }
    public float m_90590_() { return this.f_90557_; }
    public Quaternionf m_253121_() { return this.rotation; }
    public Vector3f m_253058_() { return this.f_90554_; }
    public Vector3f m_253028_() { return this.f_90555_; }
    public Vector3f m_253075_() { return this.f_90556_; }
    public Entity m_90592_() { return this.f_90551_; }
    public boolean m_90593_() { return this.f_90549_; }
    public boolean m_90594_() { return this.f_90560_; }
    /**
     * Always NONE in this stub, while the game checks what fluid or powder snow is at the camera's
     * position.
     */
    public FogType m_167685_() { return FogType.NONE; }
    public void m_90565_() { this.f_90550_ = null; this.f_90551_ = null; this.f_90549_ = false; }
}
