package com.dorlalio; public class SoundPlayer { }
