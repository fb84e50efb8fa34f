package alrara.blinds;

/**
 * Shares rack chips into per-player counts. Each counted chip takes one chip per stack from the
 * rack.
 */
public final class ChipCalculator {
	ChipRack rack; // stack(s)
	private int stacks; // rack chips to subtract for each calculated chip

	int[] count; // stacks' total chip numbers
	int[] available; // stacks' total available chips numbers

	float[] values; // stacks' total value
	float[] availableValues; // stacks' total available value

	float total = 0;
	int totalCount = 0;
	float availableTotal = 0;
	int availableCount = 0;

	public ChipCalculator(ChipRack rack, int players, int rebuys) {
		super();
		// For example, 2 and 1 give 4. A zero result makes the integer divisions below throw
		// ArithmeticException.
		this.stacks = players * (rebuys + 1);
		this.rack = rack;
	}

	  /**
	   * Changes the counted number of chips of one kind.
	   *
	   * @param chipID
	   *            the chip's index in the rack;
	   * @param increaseDecrease
	   *            +1:increase; -1: decrease;
	   * @return true if the change was possible, false otherwise
	   */
	public final boolean changeNumber(int chipID, int increaseDecrease) {
		// Needs calculateDeal first, or the arrays are null. The count stays within 0 and
		// chipCounts/stacks, and totals are adjusted incrementally.
		System.out.println("changeNumber");
		boolean isPossible = false;
		if ((count[chipID] + increaseDecrease) <= (rack.chipCounts[chipID] / stacks) 
				&& (count[chipID] + increaseDecrease >= 0)) {
			int previousValue = count[chipID];
			count[chipID] += increaseDecrease;
			float previousValueTotal = values[chipID];
			values[chipID] = count[chipID] * ChipCatalog.denominations[rack.denominationIndex[chipID]];
			totalCount = totalCount - previousValue + count[chipID];
			total = total - previousValueTotal + values[chipID];

			previousValue = available[chipID];
			// One counted chip moves one rack chip per stack, e.g. 4.
			available[chipID] -= increaseDecrease * stacks;
			float previousAvailableTotal = availableValues[chipID];
			availableValues[chipID] = available[chipID] * ChipCatalog.denominations[rack.denominationIndex[chipID]];
			availableCount = availableCount - previousValue + available[chipID];
			availableTotal = availableTotal - previousAvailableTotal + availableValues[chipID];

			isPossible = true;
		}
		return isPossible;
	}

	/**
	 * Run the calculation to fill up all the players needed chip stack
	 * 
	 * @param deal chips added per step, or null to share out all chips
	 */
	public final void calculateDeal(int[] deal) {
		// Null takes the most per kind. Otherwise whole deal steps are added while every kind
		// fits: stock {10,6} with deal {2,2} gives {6,6}.
		System.out.println("calcule deal");
		total = 0;
		totalCount = 0;
		if (deal == null) {
			// stack/pile amount available for varius chip denominations
			count = new int[rack.chipCount];
			for (int i = 0; i < count.length; i++) {
				count[i] = rack.chipCounts[i] / stacks;
			}
			values = new float[rack.chipCount];
			for (int i = 0; i < rack.chipCount; i++) {
				values[i] = count[i] * ChipCatalog.denominations[rack.denominationIndex[i]];
				totalCount += count[i];
				total += values[i];
			}
		} else {
			int COL = rack.chipCount;
			count = new int[COL];
			boolean isPossible = false;
			int[] chipStock = new int[rack.chipCount];
			for (int cnt=0; cnt < COL; cnt++) {
				chipStock[cnt] = rack.chipCounts[cnt] / stacks;
				if (cnt < deal.length && deal[cnt] > 0) isPossible = true;
			}

			// Ends when some kind would overflow; a deal with no positive entry within the first
			// chipCount kinds adds nothing.
			while (isPossible) {
				// Kinds beyond deal's length stay at 0.
				for (int cnt = 0; cnt < COL && cnt < deal.length; cnt++) {
					System.out.println("A="+(count[cnt]+deal[cnt])+", B="+chipStock[cnt]);
					if (count[cnt] + deal[cnt] > chipStock[cnt]) {
						isPossible = false;
						break;
					}
				}
				if (isPossible==true) {
					for (int cnt = 0; cnt < COL && cnt < deal.length; cnt++) {
						count[cnt] += deal[cnt];
					}
				}
			}
			values = new float[COL];
			for (int i = 0; i < COL; i++) {
				values[i] = count[i] * ChipCatalog.denominations[rack.denominationIndex[i]];
				totalCount += count[i];
				total += values[i];
			}
		}
		calculateAvailable();
	}

	/**
	 * Calculate the available balance (available)
	 *
	 */
	private void calculateAvailable() {
		// Available is the rack count minus what the counted chips take.
		System.out.println("calculate available");
		availableTotal = 0;
		availableCount = 0;
		available = new int[rack.chipCount];
		availableValues = new float[rack.chipCount];
		for (int i = 0; i < count.length; i++) {
			available[i] = rack.chipCounts[i] - (count[i] * stacks);
			availableCount += available[i];
		}
		for (int i = 0; i < rack.chipCount; i++) {
			availableValues[i] = available[i] * ChipCatalog.denominations[rack.denominationIndex[i]];
			availableTotal += availableValues[i];
		}
	}
}
