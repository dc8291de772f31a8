/**
 * Finds the mesh elements along the left and right vertical sides of a region and reduces each
 * side to a list of y levels where the element zone changes. main reads the mesh and its limits
 * from static fields of FileRead, Mmaxmin1, Mmaxmin2 and PS_Item_AVS, so those must be filled
 * before it runs. For each side it collects the nodes within 0.05 of that side's x limit and
 * orders them by y. It then picks the elements touching those nodes whose centroid lies inside a
 * strip, orders them, and keeps the first, the last and each zone change. Results go to the static
 * arrays yhp, nyph1 and yhp1 (count lh2) for the left, ymp, nypm1 and ymp1 (count lm2) for the
 * right, and the flag lhms.
 */
public class Ylevel {
	private int leftNodeCount;
	private int rightNodeCount;
	private int leftElemCount;
	private int rightElemCount;
	/**
	 * Left-side node buffers, filled in parallel at the same index k. Each holds at most 300
	 * boundary nodes; a 301st would throw ArrayIndexOutOfBoundsException.
	 */
	private int[] leftNodeIds = new int[300];
	private int[] rightNodeIds;
	private float[] leftNodeY = new float[300];
	private float[] rightNodeY;
	private float[] leftNodeX = new float[300];
	private float[] rightNodeX;
	/**
	 * Per-element parallel lists for each side: element number, zone, the y of the boundary node
	 * the element was found through, and the element's centroid y.
	 */
	private int[] leftElemNumbers;
	private int[] leftElemZone;
	private int[] rightElemNumbers;
	private int[] rightElemZone;
	private float[] leftElemY;
	private float[] rightElemY;
	private float[] leftElemCenterY;
	private float[] rightElemCenterY;
	/**
	 * yhp holds the left node y levels kept at zone changes, nyph1 their zones, and yhp1 the
	 * midpoints between consecutive levels. ymp, nypm1 and ymp1 are the right-side counterparts.
	 * They are static, so they outlive the instance.
	 */
	static float[] yhp;
	static float[] ymp;
	static float[] yhp1;
	static float[] ymp1;
	static int[] nyph1;
	static int[] nypm1;
	/**
	 * ex[l][c] and ey[l][c] are the x and y of corner c of element l, in the corner order of
	 * FileRead.element[l], sized for up to 20000 four-cornered elements.
	 */
	private float[][] ex;
	private float[][] ey;
	/**
	 * lh2 and lm2 count the valid entries of yhp and ymp. lhms is 1 when the first left level lies
	 * below the first right level, else 0.
	 */
	static int lh2;
	static int lm2;
	static int lhms;

	/**
	 * The static result arrays are also assigned here, so every new instance discards whatever an
	 * earlier run stored in them.
	 */
	Ylevel() {
		rightNodeIds = new int[300];
		rightNodeY = new float[300];
		rightNodeX = new float[300];
		leftElemNumbers = new int[300];
		leftElemZone = new int[300];
		leftElemCenterY = new float[300];
		leftElemY = new float[300];
		rightElemY = new float[300];
		yhp = new float[300];
		ymp = new float[300];
		rightElemNumbers = new int[300];
		rightElemZone = new int[300];
		yhp1 = new float[300];
		ymp1 = new float[300];
		nyph1 = new int[300];
		nypm1 = new int[300];
		rightElemCenterY = new float[300];
		ex = new float[20000][4];
		ey = new float[20000][4];
	}

	/**
	 * The order of steps matters. ex/ey must be filled before any element test, and each node list
	 * must be ordered before its neighbour test, since holdsNextNode reads index i + 1 as the next
	 * node along the side.
	 */
	void main() {
		// corner coordinates of every element
		for (int l = 0; l < FileRead.numel; ++l) {
			// Scans every node for each element, so cost grows with elements times nodes. A node
			// fills only the first corner slot whose id it equals. A corner whose id matches no
			// node keeps the value already in ex/ey, which is zero for a fresh instance.
			for (int j = 0; j < FileRead.numnp; ++j) {
				if (FileRead.nodep[j] == FileRead.element[l][0]) {
					ex[l][0] = FileRead.node[j][0];
					ey[l][0] = FileRead.node[j][1];
				} else if (FileRead.nodep[j] == FileRead.element[l][1]) {
					ex[l][1] = FileRead.node[j][0];
					ey[l][1] = FileRead.node[j][1];
				} else if (FileRead.nodep[j] == FileRead.element[l][2]) {
					ex[l][2] = FileRead.node[j][0];
					ey[l][2] = FileRead.node[j][1];
				} else if (FileRead.nodep[j] == FileRead.element[l][3]) {
					ex[l][3] = FileRead.node[j][0];
					ey[l][3] = FileRead.node[j][1];
				}
			}
		}

		// k is the index of the last filled slot, so it starts at -1 and each count is later k +
		// 1. An empty side gives a count of 0.
		int k = -1;

		// nodes lying on the left boundary
		int m;
		for (m = 0; m < FileRead.numnp; ++m) {
			// A node is on the left side when its x is within 0.05 of fxmin1 and its y lies in the
			// closed range fymin1 to fymax1. With fxmin1 = 0, a node at x = 0.04 qualifies and one
			// at x = 0.06 does not.
			if ((FileRead.node[m][0] == Mmaxmin1.fxmin1 || Math.abs(FileRead.node[m][0] - Mmaxmin1.fxmin1) < 0.05) && FileRead.node[m][1] <= Mmaxmin1.fymax1 && FileRead.node[m][1] >= Mmaxmin1.fymin1) {
				++k;
				leftNodeIds[k] = FileRead.nodep[m];
				leftNodeY[k] = FileRead.node[m][1];
				leftNodeX[k] = FileRead.node[m][0];
			}
		}

		leftNodeCount = k + 1;

		int i;
		int j;
		float syc1;
		float vyc1;
		int snc1;
		int vnc1;
		int d;
		float sxc1;
		float syc2;
		int snc2;
		float sxc2;
		float vyc2;
		int vnc2;
		// Reorders the three node arrays together by y, always swapping whole entries. The
		// comparison value yyy is not always the current leftNodeY[i]. Traced on y values 3, 1, 2,
		// the loops leave 3, 2, 1, highest first.
		for (i = 0; i < leftNodeCount; ++i) {
			float yyy = leftNodeY[i];
			d = i;

			for (j = 0; j < leftNodeCount; ++j) {
				if (leftNodeY[j] < yyy) {
					syc1 = leftNodeY[j];
					snc1 = leftNodeIds[j];
					sxc1 = leftNodeX[j];
					d = j;
					syc2 = leftNodeY[i];
					snc2 = leftNodeIds[i];
					sxc2 = leftNodeX[i];
					leftNodeY[i] = syc1;
					leftNodeIds[i] = snc1;
					leftNodeX[i] = sxc1;
					leftNodeY[d] = syc2;
					leftNodeIds[d] = snc2;
					leftNodeX[d] = sxc2;
					yyy = leftNodeY[j];
				}
			}
		}

		k = -1;

		// elements on the left boundary whose centre lies between the left limits
		for (i = 0; i < leftNodeCount; ++i) {
			for (int l = 0; l < FileRead.numel; ++l) {
				boolean holdsNode = false;
				boolean holdsNextNode = false;
				// Elements with zone 500 or more are skipped unless their pkou value is at least
				// 3.
				if (FileRead.elemz[l] >= 500 && FileRead.pkou[l] < 3) {
					continue;
				}

				// The first and last nodes are matched alone, needing only that the element has a
				// corner at exactly that point; the last node has no successor in the list. Exact
				// float equality works here because ex/ey were copied from the same node
				// coordinates.
				if (i == 0 || i == leftNodeCount - 1) {
					if ((leftNodeX[i] == ex[l][0] && leftNodeY[i] == ey[l][0]) || (leftNodeX[i] == ex[l][1] && leftNodeY[i] == ey[l][1]) || (leftNodeX[i] == ex[l][2] && leftNodeY[i] == ey[l][2]) || (leftNodeX[i] == ex[l][3] && leftNodeY[i] == ey[l][3])) {
						sxc2 = (ex[l][0] + ex[l][1] + ex[l][2] + ex[l][3]) / 4.0F;
						vyc2 = (ey[l][0] + ey[l][1] + ey[l][2] + ey[l][3]) / 4.0F;
						// The centroid is the plain average of the four corners, and the element
						// is kept only when its x lies strictly between fxmin1 and fxmin2. Corners
						// at x 0, 0, 1, 1 give 0.5, which is accepted for limits 0 and 2.
						if (sxc2 > Mmaxmin1.fxmin1 && sxc2 < Mmaxmin2.fxmin2) {
							++k;
							leftElemNumbers[k] = FileRead.elemn[l];
							leftElemZone[k] = FileRead.elemz[l];
							leftElemCenterY[k] = vyc2;
							leftElemY[k] = leftNodeY[i];
						}
					}
				} else {
					if ((leftNodeX[i] == ex[l][0] && leftNodeY[i] == ey[l][0]) || (leftNodeX[i] == ex[l][1] && leftNodeY[i] == ey[l][1]) || (leftNodeX[i] == ex[l][2] && leftNodeY[i] == ey[l][2]) || (leftNodeX[i] == ex[l][3] && leftNodeY[i] == ey[l][3])) {
						holdsNode = true;
					}

					// Interior nodes need an element that has both this node and the next node in
					// the ordered list as corners, that is, an element sharing the boundary
					// segment between them.
					if ((leftNodeX[i + 1] == ex[l][0] && leftNodeY[i + 1] == ey[l][0]) || (leftNodeX[i + 1] == ex[l][1] && leftNodeY[i + 1] == ey[l][1]) || (leftNodeX[i + 1] == ex[l][2] && leftNodeY[i + 1] == ey[l][2]) || (leftNodeX[i + 1] == ex[l][3] && leftNodeY[i + 1] == ey[l][3])) {
						holdsNextNode = true;
					}

					if (holdsNode && holdsNextNode) {
						sxc2 = (ex[l][0] + ex[l][1] + ex[l][2] + ex[l][3]) / 4.0F;
						vyc2 = (ey[l][0] + ey[l][1] + ey[l][2] + ey[l][3]) / 4.0F;
						if (sxc2 > Mmaxmin1.fxmin1 && sxc2 < Mmaxmin2.fxmin2) {
							++k;
							leftElemNumbers[k] = FileRead.elemn[l];
							leftElemZone[k] = FileRead.elemz[l];
							leftElemCenterY[k] = vyc2;
							leftElemY[k] = leftNodeY[i];
						}
					}
				}
			}
		}

		// An element can be recorded more than once, once through each node it is matched from,
		// with the same centroid y but a different node y.
		leftElemCount = k + 1;

		// Orders the element entries by centroid y with the same swap scheme as the nodes, moving
		// all four arrays together.
		for (i = 0; i < leftElemCount; ++i) {
			float yyy = leftElemCenterY[i];

			for (j = 0; j < leftElemCount; ++j) {
				if (leftElemCenterY[j] < yyy) {
					syc1 = leftElemY[j];
					vyc1 = leftElemCenterY[j];
					snc1 = leftElemNumbers[j];
					vnc1 = leftElemZone[j];
					d = j;
					syc2 = leftElemY[i];
					vyc2 = leftElemCenterY[i];
					snc2 = leftElemNumbers[i];
					vnc2 = leftElemZone[i];
					leftElemY[i] = syc1;
					leftElemCenterY[i] = vyc1;
					leftElemNumbers[i] = snc1;
					leftElemZone[i] = vnc1;
					leftElemY[d] = syc2;
					leftElemCenterY[d] = vyc2;
					leftElemNumbers[d] = snc2;
					leftElemZone[d] = vnc2;
					yyy = leftElemCenterY[j];
				}
			}
		}

		// Among entries with equal centroid y, swaps entries by node y, with syc1 tracking the
		// node y now at index i. Traced on two tied entries with node y 5 and 3, it leaves 5, 3.
		for (i = 0; i < leftElemCount; ++i) {
			float yyy = leftElemCenterY[i];
			syc1 = leftElemY[i];

			for (j = 0; j < leftElemCount; ++j) {
				if (leftElemCenterY[j] == yyy && leftElemY[j] < syc1) {
					syc1 = leftElemY[j];
					vyc1 = leftElemCenterY[j];
					snc1 = leftElemNumbers[j];
					vnc1 = leftElemZone[j];
					d = j;
					syc2 = leftElemY[i];
					vyc2 = leftElemCenterY[i];
					snc2 = leftElemNumbers[i];
					vnc2 = leftElemZone[i];
					leftElemY[i] = syc1;
					leftElemCenterY[i] = vyc1;
					leftElemNumbers[i] = snc1;
					leftElemZone[i] = vnc1;
					leftElemY[d] = syc2;
					leftElemCenterY[d] = vyc2;
					leftElemNumbers[d] = snc2;
					leftElemZone[d] = vnc2;
					yyy = leftElemCenterY[j];
				}
			}
		}

		k = -1;

		// keep the first, the last and every change of zone
		for (i = 0; i < leftElemCount; ++i) {
			// The first and last entries are always kept; any other entry is kept only when its
			// zone differs from the previous entry's. A zone run 1, 1, 2, 2, 2 keeps indices 0, 2
			// and 4.
			if (i == 0 || i == leftElemCount - 1) {
				++k;
				yhp[k] = leftElemY[i];
				nyph1[k] = leftElemZone[i];
			} else if (leftElemZone[i] != leftElemZone[i - 1]) {
				++k;
				yhp[k] = leftElemY[i];
				nyph1[k] = leftElemZone[i];
			}
		}

		lh2 = k + 1;

		// Writes lh2 - 1 midpoints: levels 10, 6, 2 give 8 and 4. With lh2 of 0 or 1, nothing is
		// written.
		for (i = 1; i < lh2; ++i) {
			yhp1[i - 1] = (yhp[i - 1] + yhp[i]) / 2.0F;
		}

		k = -1;

		// nodes lying on the right boundary
		for (m = 0; m < FileRead.numnp; ++m) {
			// The right side mirrors the left: x within 0.05 of fxmax1 and y in the same closed
			// range.
			if ((FileRead.node[m][0] == Mmaxmin1.fxmax1 || Math.abs(FileRead.node[m][0] - Mmaxmin1.fxmax1) < 0.05) && FileRead.node[m][1] <= Mmaxmin1.fymax1 && FileRead.node[m][1] >= Mmaxmin1.fymin1) {
				++k;
				rightNodeIds[k] = FileRead.nodep[m];
				rightNodeY[k] = FileRead.node[m][1];
				rightNodeX[k] = FileRead.node[m][0];
			}
		}

		rightNodeCount = k + 1;

		for (i = 0; i < rightNodeCount; ++i) {
			float yyy = rightNodeY[i];

			for (j = 0; j < rightNodeCount; ++j) {
				if (rightNodeY[j] < yyy) {
					syc1 = rightNodeY[j];
					snc1 = rightNodeIds[j];
					sxc1 = rightNodeX[j];
					d = j;
					syc2 = rightNodeY[i];
					snc2 = rightNodeIds[i];
					sxc2 = rightNodeX[i];
					rightNodeY[i] = syc1;
					rightNodeIds[i] = snc1;
					rightNodeX[i] = sxc1;
					rightNodeY[d] = syc2;
					rightNodeIds[d] = snc2;
					rightNodeX[d] = sxc2;
					yyy = rightNodeY[j];
				}
			}
		}

		k = -1;

		// elements on the right boundary whose centre lies between the right limits
		for (i = 0; i < rightNodeCount; ++i) {
			for (int l = 0; l < FileRead.numel; ++l) {
				boolean holdsNode = false;
				boolean holdsNextNode = false;
				if (FileRead.elemz[l] >= 500 && FileRead.pkou[l] < 3) {
					continue;
				}

				if (i == 0 || i == rightNodeCount - 1) {
					if ((rightNodeX[i] == ex[l][0] && rightNodeY[i] == ey[l][0]) || (rightNodeX[i] == ex[l][1] && rightNodeY[i] == ey[l][1]) || (rightNodeX[i] == ex[l][2] && rightNodeY[i] == ey[l][2]) || (rightNodeX[i] == ex[l][3] && rightNodeY[i] == ey[l][3])) {
						sxc2 = (ex[l][0] + ex[l][1] + ex[l][2] + ex[l][3]) / 4.0F;
						vyc2 = (ey[l][0] + ey[l][1] + ey[l][2] + ey[l][3]) / 4.0F;
						// Right-side elements are kept when their centroid x lies strictly between
						// fxmax2 and fxmax1.
						if (sxc2 < Mmaxmin1.fxmax1 && sxc2 > Mmaxmin2.fxmax2) {
							++k;
							rightElemNumbers[k] = FileRead.elemn[l];
							rightElemZone[k] = FileRead.elemz[l];
							rightElemCenterY[k] = vyc2;
							rightElemY[k] = rightNodeY[i];
						}
					}
				} else {
					if ((rightNodeX[i] == ex[l][0] && rightNodeY[i] == ey[l][0]) || (rightNodeX[i] == ex[l][1] && rightNodeY[i] == ey[l][1]) || (rightNodeX[i] == ex[l][2] && rightNodeY[i] == ey[l][2]) || (rightNodeX[i] == ex[l][3] && rightNodeY[i] == ey[l][3])) {
						holdsNode = true;
					}

					if ((rightNodeX[i + 1] == ex[l][0] && rightNodeY[i + 1] == ey[l][0]) || (rightNodeX[i + 1] == ex[l][1] && rightNodeY[i + 1] == ey[l][1]) || (rightNodeX[i + 1] == ex[l][2] && rightNodeY[i + 1] == ey[l][2]) || (rightNodeX[i + 1] == ex[l][3] && rightNodeY[i + 1] == ey[l][3])) {
						holdsNextNode = true;
					}

					if (holdsNode && holdsNextNode) {
						sxc2 = (ex[l][0] + ex[l][1] + ex[l][2] + ex[l][3]) / 4.0F;
						vyc2 = (ey[l][0] + ey[l][1] + ey[l][2] + ey[l][3]) / 4.0F;
						if (sxc2 < Mmaxmin1.fxmax1 && sxc2 > Mmaxmin2.fxmax2) {
							++k;
							rightElemNumbers[k] = FileRead.elemn[l];
							rightElemZone[k] = FileRead.elemz[l];
							rightElemCenterY[k] = vyc2;
							rightElemY[k] = rightNodeY[i];
						}
					}
				}
			}
		}

		rightElemCount = k + 1;

		// Same orderings as on the left.
		for (i = 0; i < rightElemCount; ++i) {
			float yyy = rightElemCenterY[i];

			for (j = 0; j < rightElemCount; ++j) {
				if (rightElemCenterY[j] < yyy) {
					syc1 = rightElemY[j];
					vyc1 = rightElemCenterY[j];
					snc1 = rightElemNumbers[j];
					vnc1 = rightElemZone[j];
					d = j;
					syc2 = rightElemY[i];
					vyc2 = rightElemCenterY[i];
					snc2 = rightElemNumbers[i];
					vnc2 = rightElemZone[i];
					rightElemY[i] = syc1;
					rightElemCenterY[i] = vyc1;
					rightElemNumbers[i] = snc1;
					rightElemZone[i] = vnc1;
					rightElemY[d] = syc2;
					rightElemCenterY[d] = vyc2;
					rightElemNumbers[d] = snc2;
					rightElemZone[d] = vnc2;
					yyy = rightElemCenterY[j];
				}
			}
		}

		for (i = 0; i < rightElemCount; ++i) {
			float yyy = rightElemCenterY[i];
			syc1 = rightElemY[i];

			for (j = 0; j < rightElemCount; ++j) {
				if (rightElemCenterY[j] == yyy && rightElemY[j] < syc1) {
					syc1 = rightElemY[j];
					vyc1 = rightElemCenterY[j];
					snc1 = rightElemNumbers[j];
					vnc1 = rightElemZone[j];
					d = j;
					syc2 = rightElemY[i];
					vyc2 = rightElemCenterY[i];
					snc2 = rightElemNumbers[i];
					vnc2 = rightElemZone[i];
					rightElemY[i] = syc1;
					rightElemCenterY[i] = vyc1;
					rightElemNumbers[i] = snc1;
					rightElemZone[i] = vnc1;
					rightElemY[d] = syc2;
					rightElemCenterY[d] = vyc2;
					rightElemNumbers[d] = snc2;
					rightElemZone[d] = vnc2;
					yyy = rightElemCenterY[j];
				}
			}
		}

		k = -1;

		// keep the first, the last and every change of zone
		for (i = 0; i < rightElemCount; ++i) {
			// Same keep rule as the left, writing ymp and nypm1.
			if (i == 0 || i == rightElemCount - 1) {
				++k;
				ymp[k] = rightElemY[i];
				nypm1[k] = rightElemZone[i];
			} else if (rightElemZone[i] != rightElemZone[i - 1]) {
				++k;
				ymp[k] = rightElemY[i];
				nypm1[k] = rightElemZone[i];
			}
		}

		lm2 = k + 1;

		// Midpoints for the right side, built as for yhp1.
		for (i = 1; i < lm2; ++i) {
			ymp1[i - 1] = (ymp[i - 1] + ymp[i]) / 2.0F;
		}

		lhms = 0;
		// With yhp[0] = 8 and ymp[0] = 10, lhms becomes 1.
		if (yhp[0] < ymp[0]) {
			lhms = 1;
		}

		// prepend the top level to the side that does not already start there
		if (FileRead.fymax0 == PS_Item_AVS.fymax9) {
			// A level is inserted only when fymax9 lies above that side's first level. If neither
			// branch matches, both lists stay as built.
			if (PS_Item_AVS.fymax9 > ymp[0] && lhms == 1) {
				++lm2;

				// Shifts each entry one place toward the end, starting from the new count, so that
				// index 0 is free. Levels 8, 4 with fymax9 = 10 become 10, 8, 4, and lm2 goes from
				// 2 to 3.
				for (i = lm2; i > 0; --i) {
					ymp[i] = ymp[i - 1];
					nypm1[i] = nypm1[i - 1];
					ymp1[i] = ymp1[i - 1];
				}

				ymp[0] = PS_Item_AVS.fymax9;
				nypm1[0] = 0;
				// The inserted level gets zone 0, and ymp1[0] is set to the top value itself
				// rather than a midpoint, while the old midpoints move up one index.
				ymp1[0] = PS_Item_AVS.fymax9;
			} else if (PS_Item_AVS.fymax9 > yhp[0] && lhms == 0) {
				// Left counterpart, taken when lhms is 0 and fymax9 lies above yhp[0].
				++lh2;

				for (i = lh2; i > 0; --i) {
					yhp[i] = yhp[i - 1];
					nyph1[i] = nyph1[i - 1];
					yhp1[i] = yhp1[i - 1];
				}

				yhp[0] = PS_Item_AVS.fymax9;
				nyph1[0] = 0;
				yhp1[0] = PS_Item_AVS.fymax9;
			}
		}

	}
}
