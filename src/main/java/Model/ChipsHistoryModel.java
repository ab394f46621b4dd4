/*
 * Carries one chip history record as five strings set one by one after a no-argument constructor;
 * every field starts null, and each getter returns what the last setter stored, with no parsing or
 * checks.
 */
package Model;

import com.dorlalio.CommonUtils;

public class ChipsHistoryModel {
    /**
     * setChips, setPrevChips, setTotalChips and setTotalPoints write C, PC, TC and TP
     * respectively, and isCoin has its own setter; all values stay text, not numbers.
     */
    private String C, PC, TC, TP, isCoin;

    public ChipsHistoryModel() {

    }

    public final void setTotalChips(String totalChips) {
        this.TC = totalChips;
    }

    public final String getChips() {
        return C;
    }

    public final String getIsCoin() {
        return isCoin;
    }

    public final String getPrevChips() {
        return PC;
    }

    public final String getTotalChips() {
        return TC;
    }

    public final void setChips(String chips) {
        this.C = chips;
    }

    public final String getTotalPoints() {
        return TP;
    }

    public final void setIsCoin(String isCoin) {
        this.isCoin = isCoin;
    }

    public final void setPrevChips(String prevChips) {
        this.PC = prevChips;
    }

    public final void setTotalPoints(String totalPoints) {
        this.TP = totalPoints;
    }

    public final String toString() {
        // Prints C, TP, PC, TC, then isCoin, so the output order differs from the field
        // declaration order.
        StringBuilder stringBuilder = new StringBuilder("ChipsHistoryModel{C='").append(this.C).append("', TP='")
                .append(this.TP).append("', PC='").append(this.PC).append("', TC='").append(this.TC)
                .append("', isCoin='");
        return CommonUtils.appendTwo(stringBuilder, this.isCoin, "'}");
    }
}
