/*
 * Ties EMPTY, WATER and LAVA each to a serialized name, a Fluids constant and a light value of 0
 * or 15. getTypeFromFluid maps a Fluid back to a constant. isSupportFluidType tests the same two
 * fluids, so it is true exactly when that mapping gives something other than EMPTY.
 */
package ua.telretro.softwind.enums;

import net.minecraft.util.StringRepresentable;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;

import org.jetbrains.annotations.NotNull;

public enum FluidLoggedType implements StringRepresentable {
	EMPTY("empty", Fluids.f_76191_, 0),
	WATER("water", Fluids.f_76193_, 0),
	LAVA("lava", Fluids.f_76195_, 15);

	private final String name;
	private final Fluid fluid;
	private final int light;

	FluidLoggedType(String name, Fluid fluid, int light) {
		this.light = light;
		this.fluid = fluid;
		this.name = name;
	}

	@NotNull
	public String m_7912_() {
		return name;
	}

	public Fluid getFluid() {
		return fluid;
	}

	@Override
	public String toString() {
		// Matches m_7912_, so WATER prints as water rather than as the constant name.
		return name;
	}

	public boolean isEmpty() {
		return this == EMPTY;
	}

	public int getLightLevel() {
		return light;
	}

	public ItemStack getFilledBucked() {
		return fluid.m_6859_().m_7968_();
	}

	public static FluidLoggedType getTypeFromFluid(Fluid fluid) {
		// The check compares identity, so null or any other fluid, including f_76191_, yields
		// EMPTY.
		if (fluid == Fluids.f_76193_) return WATER;
		if (fluid == Fluids.f_76195_) return LAVA;

		return EMPTY;
	}

	public static boolean isSupportFluidType(Fluid fluid) {
		return fluid == Fluids.f_76193_ || fluid == Fluids.f_76195_;
	}
}
