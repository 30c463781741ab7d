/*
 * An ice-material block that is slippery, ticks randomly, drops nothing and turns into water. When
 * a neighbor changes, it looks at the block below: at height 63 or above, a solid or liquid block
 * there turns it into flowing water; below 63 this happens only when checkcoldsuitable rejects the
 * biome. Random ticks at 63 or above, outside accepted biomes, compare sky light with a threshold
 * and melt the block into still water. checkcoldsuitable is the biome test shared by both paths.
 */
import java.util.Random;

public class FrostBlock extends BlockBase {
   public FrostBlock(int blockID, int texture) {
      super(blockID, texture, Material.ice, false);
      this.slipperiness = 0.98F;
      this.setTickRandomly(true);
   }

   public int getRenderPass() {
      return 1;
   }

   @Override
   public boolean shouldSideBeRendered(BlockAccess blockAccess, int x, int y, int z, int side) {
      // Passes the mirrored face index 1 - side to the parent check, so faces 0 and 1 swap places.
      return super.shouldSideBeRendered(blockAccess, x, y, z, 1 - side);
   }

   public int getRenderType() {
      return 0;
   }

   // Returns false when any caller on the current stack is one of the named classes.
   public boolean isSafeCaller() {

      StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
      for (StackTraceElement element : stackTrace) {
         String className = element.getClassName();

         if (className.equals("cv") || className.equals("uu")) {
            return false;
         }
      }

      return true;
   }

   public void onNeighborChanged(World world, int x, int y, int z, int id) {
      Material mat = world.getMaterial(x, y - 1, z);
      // Height 63 splits the rule: at or above it, a solid or liquid block below always melts this
      // one; below it, the block melts only outside accepted biomes.
      if (y >= 63) {
         if (mat.isSolid() || mat.isLiquid()) {
            world.setBlock(x, y, z, Blocks.flowingWater.id);
         }
      } else if (mat.isSolid() || mat.isLiquid()) {
         if (!checkcoldsuitable(world, x, z)) {
            world.setBlock(x, y, z, Blocks.flowingWater.id);
         }
      }
   }

   public int quantityDropped(Random random) {
      return 0;
   }

   // Returns false when any caller on the current stack is one of the named classes.
   public boolean isPermittedCaller() {

      StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
      for (StackTraceElement element : stackTrace) {
         String className = element.getClassName();

         if (className.equals("ct") || className.equals("un") || className.equals("jm")) {
            return false;
         }
      }

      return true;
   }

   public void updateTick(World world, int x, int y, int z, Random random) {
      if (!checkcoldsuitable(world, x, z)) {
         if (y >= 63) {
            // Example: with opacity 3 the threshold is 8, so sky light of 9 or more melts the
            // block. The drop and neighbor call run before the water replaces it.
            if (world.getSavedLightValue(LightType.SKY, x, y, z) > 11 - Blocks.lightOpacity[this.id]) {
               this.dropBlockAsItem(world, x, y, z, world.getBlockMetadata(x, y, z));
               this.onNeighborChanged(world, x, y, z, world.getBlockMetadata(x, y, z));
               world.setBlock(x, y, z, Blocks.stillWater.id);
            }
         }
      }
   }

   public boolean checkTemp(World world, int x, int z) {
      WorldChunkManager biomeSource = world.a();
      biomeSource.a(x, z);
      // Reads only the first temperature entry, and a null or empty array counts as not cold.
      // Example: 0.4 gives true, 0.5 gives false.
      if (biomeSource.a != null && biomeSource.a.length > 0) {
         double temp = biomeSource.a[0];
         return temp < 0.5;
      } else {
         return false;
      }
   }

   public boolean checkcoldsuitable(World world, int x, int z) {
      // Compares by reference against three fixed biome constants, so any other biome, null
      // included, gives false.
      BiomeGenBase biome = world.a().a(x, z);
      if (biome == BiomeGenBase.j) {
         return true;
      } else if (biome == BiomeGenBase.k) {
         return true;
      } else if (biome == BiomeGenBase.g) {
         return true;
      } else {
         return false;
      }
   }
}
