package com.dorlalio; public class MultiRoleHolder { }
