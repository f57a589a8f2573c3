package com.jalletia.grid_view;

/**
 * Holder of the grid cell type the attribute grids show: one name/value pair per cell.
 */
public class TextViewGridView {
	public static class GridItem {
		public String name;
		public String value;
	}
}
