/*
 * Carves a randomly shaped lake into an 8-layer-tall 16 by 16 grid: several overlapping ellipsoids
 * are marked in lakeMask, and a noisy shell around them is marked in the wider lakeGroundMask. The
 * grid is checked before any block is written. Cells in layers 0 to 3 become fluid and cells in
 * layers 4 to 7 become air, then the lake is lined with barrier or surface blocks. The water,
 * waterSurface and ground sets gathered along the way are passed to the configured decorators, and
 * the top layer may then be frozen.
 */
package ua.telretro.softwind.server.levelgen.feature;

import com.google.common.collect.Sets;
import com.mojang.serialization.Codec;

import java.util.Set;
import java.util.function.BiConsumer;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;

import ua.telretro.softwind.data.worldgen.features.lakedecorators.LakeDecorator;
import ua.telretro.softwind.tags.SwTags;

public class BetterLakeFeature extends Feature<BetterLakeConfiguration> {

	private static final BlockState AIR = Blocks.f_50627_.m_49966_();

	public BetterLakeFeature(Codec<BetterLakeConfiguration> codec) {
		super(codec);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<BetterLakeConfiguration> placeContext) {
		BlockPos originPos = placeContext.m_159777_();
		WorldGenLevel level = placeContext.m_159774_();
		RandomSource random = placeContext.m_225041_();
		BetterLakeConfiguration lakeConfig = placeContext.m_159778_();

		boolean singleBorder = lakeConfig.barrierRadius() <= 1;

		// mPos is reused only to hash absolute coordinates for the barrier noise, so the edge
		// pattern depends on world position rather than on random.
		BlockPos.MutableBlockPos mPos = originPos.m_122032_();
		if (originPos.m_123342_() <= level.m_141937_() + 4) {
			return false;
		} else {
			originPos = originPos.m_6625_(4);
			// Between 4 and 7 ellipsoids are unioned. Each has a horizontal diameter in [3, 9),
			// and the center keeps the shape inside the grid: with radiusX 6, centerX falls in [4,
			// 12), so the semi-axis of 3 stays within 1..15.
			int lakeCount = random.m_188503_(4) + 4;

			// Indexed as (x * width + z) * 8 + y
			boolean[] lakeMask = new boolean[16 * 16 * 8];
			// 20 by 20 so the shell can reach 2 cells past the lake grid; it is written back with
			// x - 2 and z - 2.
			boolean[] lakeGroundMask = new boolean[20 * 20 * 8];

			for (int lakeIndex = 0; lakeIndex < lakeCount; ++lakeIndex) {
				double radiusX = random.m_188500_() * 6.0D + 3.0D;
				double radiusY = random.m_188500_() * 4 + lakeConfig.depth();
				double radiusZ = random.m_188500_() * 6.0D + 3.0D;
				double centerX = random.m_188500_() * (16.0D - radiusX - 2.0D) + 1.0D + radiusX / 2.0D;
				double centerY = random.m_188500_() * (8.0D - radiusY - 4.0D) + 2.0D + radiusY / 2.0D;
				double centerZ = random.m_188500_() * (16.0D - radiusZ - 2.0D) + 1.0D + radiusZ / 2.0D;

				for (int x = 1; x < 15; ++x) {
					for (int z = 1; z < 15; ++z) {
						for (int y = 1; y < 7; ++y) {
							double dx = (x - centerX) / (radiusX / 2.0D);
							double dy = (y - centerY) / (radiusY / 2.0D);
							double dz = (z - centerZ) / (radiusZ / 2.0D);
							double distanceSq = dx * dx + dy * dy + dz * dz;
							if (distanceSq < 1.0D) {
								int index = (x * 16 + z) * 8 + y;
								lakeMask[index] = true;
							}
						}
					}
				}

				// The same ellipsoid shifted by +2 to match the wider grid; cells outside it
				// (distanceSq >= 1) but under the noisy threshold form the barrier shell.
				for (int x = 1; x < 19; ++x) {
					for (int z = 1; z < 19; ++z) {
						for (int y = 1; y < 7; ++y) {
							double dx = (x - (centerX + 2.0D)) / (radiusX / 2.0D);
							double dy = (y - centerY) / (radiusY / 2.0D);
							double dz = (z - (centerZ + 2.0D)) / (radiusZ / 2.0D);
							double distanceSq = dx * dx + dy * dy + dz * dz;

							// Position-seeded hash mixed into a value in [0, 1) to roughen the barrier edge
							long noise = Mth.m_14057_(mPos.m_122178_(originPos.m_123341_() + x, originPos.m_123342_() + y, originPos.m_123343_() + z));
							noise ^= noise >>> 33;
							noise *= -49064778989728563L;
							noise ^= noise >>> 33;
							noise *= -4265267296055464877L;
							noise ^= noise >>> 33;
							// Clearing the sign bit and dividing by 2^63 gives a value in [0, 1).
							double value = (noise & 9223372036854775807L) / 9.223372036854776E18D;

							// distanceSq is squared and normalized, so dist is a squared-scale
							// threshold: barrierRadius 3 gives [2.5, 5.5), and barrierRadius 1
							// gives [1, 2), a thin shell.
							double dist = value * lakeConfig.barrierRadius() + Math.max((double) lakeConfig.barrierRadius() / 2, 1.0);

							if (distanceSq >= 1.0D && distanceSq < dist) {
								int index = (x * 20 + z) * 8 + y;
								lakeGroundMask[index] = true;
							}
						}
					}
				}
			}

			Set<BlockPos> water = Sets.newHashSet();
			Set<BlockPos> waterSurface = Sets.newHashSet();
			BlockState fluidState = lakeConfig.fluid().m_213972_(random, originPos);

			// Validation pass before any write: any cell bordering the lake on one of 6 faces can
			// abort the whole feature, so no partial lake is left behind.
			for (int x = 0; x < 16; ++x) {
				for (int z = 0; z < 16; ++z) {
					for (int y = 0; y < 8; ++y) {
						boolean nearLake = !lakeMask[(x * 16 + z) * 8 + y]
								&& (x < 15 && lakeMask[((x + 1) * 16 + z) * 8 + y]
								|| x > 0 && lakeMask[((x - 1) * 16 + z) * 8 + y]
								|| z < 15 && lakeMask[(x * 16 + z + 1) * 8 + y]
								|| z > 0 && lakeMask[(x * 16 + (z - 1)) * 8 + y]
								|| y < 7 && lakeMask[(x * 16 + z) * 8 + y + 1]
								|| y > 0 && lakeMask[(x * 16 + z) * 8 + (y - 1)]);

						if (nearLake) {
							BlockPos offsetPos = originPos.m_7918_(x, y, z);
							BlockState blockState = level.m_8055_(offsetPos);

							// The air half (y >= 4) and the fluid half (y < 4) apply different
							// tests to the neighbour, because an exposed side would let fluid
							// spill out or an open top would breach.
							if (y >= 4 && blockState.m_278721_()) {
								return false;
							}

							if (y < 4 && !blockState.m_280296_() && level.m_8055_(offsetPos) != fluidState) {
								return false;
							}

							if (blockState.m_60713_(Blocks.f_50126_)) {
								return false;
							}
						}
					}
				}
			}

			for (int x = 0; x < 16; ++x) {
				for (int z = 0; z < 16; ++z) {
					for (int y = 0; y < 8; ++y) {
						if (lakeMask[(x * 16 + z) * 8 + y]) {
							BlockPos offsetPos = originPos.m_7918_(x, y, z);
							if (canReplaceBlock(level.m_8055_(offsetPos))) {
								// Layers 4 to 7 are cleared to air and layers 0 to 3 are filled
								// with fluidState, giving a 4-deep basin with open air above it.
								boolean isAir = y >= 4;
								level.m_7731_(offsetPos, isAir ? AIR : fluidState, 2);
								BlockPos abovePos = offsetPos.m_7494_();
								if (isAir) {
									if (level.m_8055_(abovePos).m_60713_(Blocks.f_50125_)) {
										level.m_7731_(abovePos, AIR, 2);
									}
								} else {
									water.add(offsetPos);
									// A fluid cell is surface when it is the top fluid layer (y 3)
									// or when the cell above it is outside the mask.
									if (y == 3 || !lakeMask[(x * 16 + z) * 8 + (y + 1)]) {
										waterSurface.add(offsetPos);
									}
								}
							}
						}
					}
				}
			}


			Set<BlockPos> ground = Sets.newHashSet();
			BlockState barrierState = lakeConfig.barrier().m_213972_(random, originPos);

			BlockState surfaceState = lakeConfig.surface().m_213972_(random, originPos);
			// The single-border lining runs only for barrierRadius at most 1, and only when
			// neither state fails the m_60795_ test.
			if (singleBorder && !barrierState.m_60795_() && !surfaceState.m_60795_()) {
				for (int x = 0; x < 16; ++x) {
					for (int z = 0; z < 16; ++z) {
						for (int y = 0; y < 8; ++y) {
							boolean isEdge = !lakeMask[(x * 16 + z) * 8 + y]
									&& (x < 15 && lakeMask[((x + 1) * 16 + z) * 8 + y]
									|| x > 0 && lakeMask[((x - 1) * 16 + z) * 8 + y]
									|| z < 15 && lakeMask[(x * 16 + z + 1) * 8 + y]
									|| z > 0 && lakeMask[(x * 16 + (z - 1)) * 8 + y]
									|| y < 7 && lakeMask[(x * 16 + z) * 8 + y + 1]
									|| y > 0 && lakeMask[(x * 16 + z) * 8 + (y - 1)]);

							boolean isBottom = !lakeMask[(x * 16 + z) * 8 + y] && y < 3 && lakeMask[(x * 16 + z) * 8 + (y + 1)];

							// Edge cells in the lower half are always lined; in the upper half,
							// only when random.m_188503_(2) is nonzero, which leaves a ragged rim.
							if ((isEdge || isBottom) && (y < 4 || random.m_188503_(2) != 0)) {
								BlockPos offsetPos = originPos.m_7918_(x, y, z);
								BlockState blockState = level.m_8055_(offsetPos);
								if (blockState.m_280296_() && !blockState.m_204336_(BlockTags.f_144288_) && !blockState.m_60713_(Blocks.f_50126_)) {
									BlockPos abovePos = offsetPos.m_7494_();
									BlockState aboveState = level.m_8055_(abovePos);
									boolean hasBlockAbove = aboveState.m_278721_() || aboveState.m_280296_();
									level.m_7731_(offsetPos, hasBlockAbove ? surfaceState : barrierState, 2);
									// Only barriers tagged STOP_FREEZING clear the matching block
									// directly above them.
									if (aboveState.m_60713_(Blocks.f_50125_) && barrierState.m_204336_(SwTags.STOP_FREEZING)) {
										level.m_7731_(abovePos, Blocks.f_50016_.m_49966_(), 2);
									}
								}
							}
						}
					}
				}
			}

			if (!barrierState.m_60795_() && !surfaceState.m_60795_()) {
				for (int x = 0; x < 20; ++x) {
					for (int z = 0; z < 20; ++z) {
						for (int y = 0; y < 8; ++y) {
							if (lakeGroundMask[(x * 20 + z) * 8 + y]) {
								BlockPos offsetPos = originPos.m_7918_(x - 2, y, z - 2);
								BlockState blockState = level.m_8055_(offsetPos);
								// level.m_46805_ is an additional condition here, unlike the
								// single-border pass.
								if (level.m_46805_(offsetPos) && blockState.m_280296_() && !blockState.m_204336_(BlockTags.f_144288_) && !blockState.m_60713_(Blocks.f_50126_)) {
									BlockPos abovePos = offsetPos.m_7494_();
									BlockState aboveState = level.m_8055_(abovePos);
									boolean hasBlockAbove = aboveState.m_278721_() || aboveState.m_280296_();
									// Exposed shell cells record the position above them in
									// ground, where decorators may place things.
									if (!hasBlockAbove) {
										ground.add(abovePos);
									}

									level.m_7731_(offsetPos, hasBlockAbove ? surfaceState : barrierState, 2);
									if (aboveState.m_60713_(Blocks.f_50125_) && barrierState.m_204336_(SwTags.STOP_FREEZING)) {
										level.m_7731_(abovePos, Blocks.f_50016_.m_49966_(), 2);
									}
								}
							}
						}
					}
				}
			}

			waterSurface.forEach((blockPos) -> {
				// Scans down from each surface cell, starting with the cell itself at y 0, and
				// turns the first cell that passes m_280296_ into surfaceState, at most one per
				// column.
				for (int y = 0; y < 8; ++y) {
					if (level.m_8055_(blockPos).m_60713_(Blocks.f_49990_) && level.m_8055_(blockPos.m_6625_(y)).m_280296_()) {
						level.m_7731_(blockPos.m_6625_(y), surfaceState, 2);
						break;
					}
				}

			});
			// Decorator writes use the same flag 2 as the feature's own writes.
			BiConsumer<BlockPos, BlockState> decoratorSetter = (blockPos, blockState) -> level.m_7731_(blockPos, blockState, 2);
			LakeDecorator.Context decoratorContext = new LakeDecorator.Context(level, decoratorSetter, random, water, waterSurface, ground);
			lakeConfig.decorators().forEach(lakeDecorator -> lakeDecorator.place(decoratorContext));

			// Freezing applies only when freezeSurface is set and the fluid matches the tag; it
			// touches only layer 4, the first air layer just above the fluid.
			if (lakeConfig.freezeSurface() && fluidState.m_60819_().m_205070_(FluidTags.f_13131_)) {
				for (int x = 0; x < 16; ++x) {
					for (int z = 0; z < 16; ++z) {
						BlockPos pos = originPos.m_7918_(x, 4, z);
						if (level.m_204166_(pos).m_203334_().m_47480_(level, pos, false) && canReplaceBlock(level.m_8055_(pos))) {
							level.m_7731_(pos, Blocks.f_50126_.m_49966_(), 2);
						}
					}
				}

			}

			// Reached only after validation passes; the writes above never return false.
			return true;
		}
	}

	/**
	 * Blocks in the tag are protected from the carving and freezing passes.
	 */
	private boolean canReplaceBlock(BlockState blockState) {
		return !blockState.m_204336_(BlockTags.f_144287_);
	}

}
