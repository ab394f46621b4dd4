/*
 * Records long counter values for one instrument. onValue fetches the current SmallImmutableMap
 * context and passes non-negative values, with their attributes and that context, to the delegate
 * recorder. Negative values are dropped after a warning that names the instrument.
 */
package com.dorlalio;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class MonotonicCounter extends InstrumentBase implements ValueCallback2 {

  public static final Logger LOGGER = Logger.getLogger(MonotonicCounter.class.getName());
  public final LoggerWrapper logger;
  public final MeasurementRecorder delegate;

  public MonotonicCounter(Element element, MeasurementRecorder delegate) {
    super(element);
    this.logger = new LoggerWrapper(LOGGER);
    this.delegate = delegate;
  }

  @Override
  public final void onValue(long value, o00oooO attributes) {
    SmallImmutableMap context = SmallImmutableMap.current();
    // Zero is accepted; only values below zero are rejected, so -1 is logged and never reaches the
    // delegate.
    if (value < 0L) {
      Level level = Level.WARNING;
      String name = this.descriptor.name;
      StringBuilder message = new StringBuilder();
      message.append("Counters can only increase. Instrument ");
      message.append(name);
      message.append(" has recorded a negative value.");
      this.logger.log(level, message.toString());
    } else {
      this.delegate.record(value, attributes, context);
    }

  }
}
