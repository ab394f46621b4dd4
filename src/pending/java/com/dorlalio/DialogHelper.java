package com.dorlalio; public class DialogHelper { }
