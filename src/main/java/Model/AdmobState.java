package Model;

/**
 * The ad unit tier to load next (AdmobUnitIds holds one unit id per tier). A failed load steps down
 * one tier, from LOW back to HIGH.
 */
public enum AdmobState {
    HIGH, MEDIUM, LOW
}
