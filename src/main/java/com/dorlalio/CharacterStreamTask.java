package com.dorlalio;

/**
 * A character's stream was added (kind 0) or removed (1). The app registers no stream listener on
 * characters, so nobody hears it.
 */
public final class CharacterStreamTask implements Runnable {
    public final MeetingCharacter character;
    public final Stream stream;
    public final int kind;

    public CharacterStreamTask(MeetingCharacter character, Stream stream, int kind) {
        this.character = character;
        this.stream = stream;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
