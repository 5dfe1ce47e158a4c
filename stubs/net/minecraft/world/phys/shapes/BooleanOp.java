// Stand-in for net.minecraft.world.phys.shapes.BooleanOp (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.phys.shapes;

public interface BooleanOp {
    BooleanOp f_82681_ = (a, b) -> false;
    BooleanOp f_82682_ = (a, b) -> !a && !b;
    BooleanOp f_82683_ = (a, b) -> a && b;
    BooleanOp f_82684_ = (a, b) -> a != b;
    BooleanOp f_82685_ = (a, b) -> a && !b;
    BooleanOp f_82686_ = (a, b) -> b && !a;
    BooleanOp f_82687_ = (a, b) -> a;
    BooleanOp f_82688_ = (a, b) -> b;
    BooleanOp f_82689_ = (a, b) -> a == b;
    BooleanOp f_82690_ = (a, b) -> a || b;
    BooleanOp f_82695_ = (a, b) -> true;

    boolean m_82701_(boolean a, boolean b);
}
