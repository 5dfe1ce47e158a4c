/*
 * Holds the custom block state properties as shared static constants. Each is created once from a
 * string name, and the two enum properties also from an enum class, so blocks can declare and
 * query them through the same object.
 */
package ua.telretro.softwind.server;

import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;

import ua.telretro.softwind.enums.FluidLoggedType;
import ua.telretro.softwind.enums.PotentSulfurState;

public class ModBlockStateProperties {
    public static final BooleanProperty VILLAGER = BooleanProperty.m_61465_("villager");
    /**
     * The string passed in, not the field name, is the name this property carries in block states,
     * so SWEET_BERRY_BUSH_GROWN appears as grown, DO_VINES_SPREAD as can_spread and
     * CAGE_BOX_PACKED as packed.
     */
    public static final BooleanProperty SWEET_BERRY_BUSH_GROWN = BooleanProperty.m_61465_("grown");
    public static final BooleanProperty DO_VINES_SPREAD = BooleanProperty.m_61465_("can_spread");
    public static final BooleanProperty INFINITY_SPAWNER = BooleanProperty.m_61465_("infinity_spawner");
    public static final BooleanProperty CAGE_BOX_PACKED = BooleanProperty.m_61465_("packed");
    public static final BooleanProperty HAS_SEEDS = BooleanProperty.m_61465_("has_seeds");
    public static final BooleanProperty TOP = BooleanProperty.m_61465_("top");
    public static final BooleanProperty COLUMN_TOP = BooleanProperty.m_61465_("column_top");
    public static final BooleanProperty COLUMN_BOTTOM = BooleanProperty.m_61465_("column_bottom");
    public static final EnumProperty<FluidLoggedType> FLUIDLOGGED = EnumProperty.m_61587_("fluidlogged", FluidLoggedType.class);
    public static final EnumProperty<PotentSulfurState> POTENT_SULFUR_STATE = EnumProperty.m_61587_("potent_sulfur_state", PotentSulfurState.class);
}
