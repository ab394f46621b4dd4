package com.dorlalio; public class SoundManager { }
