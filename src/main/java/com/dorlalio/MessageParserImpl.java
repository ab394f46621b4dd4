package com.dorlalio;

/** The parser a message class hands out. */
public final class MessageParserImpl implements Listener2 {
}
