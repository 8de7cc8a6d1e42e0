/*
 * Tints a radio button with colors taken from the theme. The tint list is built from three theme
 * colors on first use and cached. On attach it is applied again if the flag is set but the button
 * has no tint.
 */
package app.tint;

import app.theme.ViewUtils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.CompoundButtonCompat;

import precio.peso.basculamovil.R;

public final class MaterialThemeTintButton extends AppCompatRadioButton {
   // Enabled/checked combinations: enabled+checked, enabled+unchecked, disabled+checked, disabled+unchecked.
   public static final int[][] STATE_LIST;
   /**
    * Filled on first use and reused afterwards, so the theme colors are resolved only once per
    * button.
    */
   public ColorStateList themeTintList;
   public boolean useMaterialThemeColors;

   static {
      STATE_LIST = new int[][]{new int[]{16842910, 16842912}, new int[]{16842910, -16842912}, new int[]{-16842910, 16842912}, new int[]{-16842910, -16842912}};
   }

   public MaterialThemeTintButton(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   private ColorStateList getMaterialThemeColorsTintList() {
      if (this.themeTintList == null) {
         int accentColor = ViewUtils.resolveColor(this, R.attr.colorControlActivated);
         int onSurfaceColor = ViewUtils.resolveColor(this, R.attr.colorOnSurface);
         int surfaceColor = ViewUtils.resolveColor(this, R.attr.colorSurface);
         // The colors line up with STATE_LIST by index. Enabled and checked uses
         // colorControlActivated at 1.0, enabled and unchecked uses colorOnSurface at 0.54, and
         // both disabled states use colorOnSurface at 0.38. Each is passed to blendColors with
         // colorSurface.
         int[] colors = new int[]{ViewUtils.blendColors(1.0F, surfaceColor, accentColor), ViewUtils.blendColors(0.54F, surfaceColor, onSurfaceColor), ViewUtils.blendColors(0.38F, surfaceColor, onSurfaceColor), ViewUtils.blendColors(0.38F, surfaceColor, onSurfaceColor)};
         this.themeTintList = new ColorStateList(STATE_LIST, colors);
      }

      return this.themeTintList;
   }

   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      // The tint is applied again only when the flag is set and the button has no tint, so a tint
      // already present is left as it is.
      if (this.useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
         this.setUseMaterialThemeColors(true);
      }

   }

   public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
      this.useMaterialThemeColors = useMaterialThemeColors;
      if (useMaterialThemeColors) {
         CompoundButtonCompat.setButtonTintList(this, this.getMaterialThemeColorsTintList());
      } else {
         // Turning the flag off removes the button tint entirely.
         CompoundButtonCompat.setButtonTintList(this, null);
      }
   }
}
