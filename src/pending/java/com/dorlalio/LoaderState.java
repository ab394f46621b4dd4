package com.dorlalio; public class LoaderState { }
