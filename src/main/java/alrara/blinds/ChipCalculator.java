package alrara.blinds;

/**
 * Shares rack chips into per-player counts. Each counted chip takes denomination chips from the
 * rack.
 */
public final class ChipCalculator {
	ChipRack blinds; // stack(s)
	private int denomination; // amount to substract for each calculated chip

	int[] count; // stacks' total chip numbers
	int[] available; // stacks' total available chips numbers

	float[] values; // stacks' total value
	float[] availableValues; // stacks' total available value

	float total = 0;
	int totalCount = 0;
	float availableTotal = 0;
	int availableCount = 0;

	public ChipCalculator(ChipRack blinds, int weightType, int sizeType) {
		super();
		// For example, 2 and 1 give 4. A zero result makes the integer divisions below throw
		// ArithmeticException.
		this.denomination = weightType * (sizeType + 1);
		this.blinds = blinds;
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
		// chipCounts/denomination, and totals are adjusted incrementally.
		System.out.println("changeNumber");
		boolean isPossible = false;
		if ((count[chipID] + increaseDecrease) <= (blinds.chipCounts[chipID] / denomination) 
				&& (count[chipID] + increaseDecrease >= 0)) {
			int previousValue = count[chipID];
			count[chipID] += increaseDecrease;
			float previousValueTotal = values[chipID];
			values[chipID] = count[chipID] * ChipCatalog.denominations[blinds.denominationIndex[chipID]];
			totalCount = totalCount - previousValue + count[chipID];
			total = total - previousValueTotal + values[chipID];

			previousValue = available[chipID];
			// One counted chip moves denomination rack chips, e.g. 4.
			available[chipID] -= increaseDecrease * denomination;
			float previousAvailableTotal = availableValues[chipID];
			availableValues[chipID] = available[chipID] * ChipCatalog.denominations[blinds.denominationIndex[chipID]];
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
			count = new int[blinds.chipCount];
			for (int i = 0; i < count.length; i++) {
				count[i] = blinds.chipCounts[i] / denomination;
			}
			values = new float[blinds.chipCount];
			for (int i = 0; i < blinds.chipCount; i++) {
				values[i] = count[i] * ChipCatalog.denominations[blinds.denominationIndex[i]];
				totalCount += count[i];
				total += values[i];
			}
		} else {
			int grandTotalCode = 0;
			int CODE = deal.length;
			int NUM = blinds.chipCount;
			int COL = blinds.chipCount;
			count = new int[COL];
			boolean isPossible = false;
			int[] chipStock = new int[blinds.chipCount];
			for (int cnt=0; cnt < COL; cnt++) {
				chipStock[cnt] = blinds.chipCounts[cnt] / denomination;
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
				values[i] = count[i] * ChipCatalog.denominations[blinds.denominationIndex[i]];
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
		available = new int[blinds.chipCount];
		availableValues = new float[blinds.chipCount];
		for (int i = 0; i < count.length; i++) {
			available[i] = blinds.chipCounts[i] - (count[i] * denomination);
			availableCount += available[i];
		}
		for (int i = 0; i < blinds.chipCount; i++) {
			availableValues[i] = available[i] * ChipCatalog.denominations[blinds.denominationIndex[i]];
			availableTotal += availableValues[i];
		}
	}
}
