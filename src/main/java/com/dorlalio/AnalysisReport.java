package com.dorlalio;

/** An SDK crash or analysis report. Reports are not kept or uploaded here: save and send drop them. */
public final class AnalysisReport {
    public AnalysisReportType reportType;
    public String fileName;
    public Long timestamp;
    public Object features;

    public void save() {
    }

    public void send() {
    }
}
