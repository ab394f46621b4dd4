/*
 * Describes a reference to a function by its arity, optional bound receiver, owner class, name,
 * signature and packed flags, and gives it value semantics. equals compares all seven fields and
 * hashCode mixes all seven. getOwner turns the owner class into a DeclarationContainer, and
 * toString renders the reference through LambdaRenderer.
 */
package com.dorlalio;

import java.io.Serializable;

public abstract class FunctionReferenceBase implements ArityFunction, Serializable {
   private final int arity;
   private final boolean isTopLevel;
   private final Class owner;
   protected final Object receiver;
   private final String signature;
   private final String name;
   private final int flags;

   public FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
      this.receiver = receiver;
      this.owner = owner;
      this.name = name;
      this.signature = signature;
      // the top-level flag is taken from bit 0 of the flags
      this.isTopLevel = (flags & 1) == 1;
      this.arity = arity;
      // Bit 0 is moved into isTopLevel, so flags 5 (binary 101) is stored as 2. Two references that
      // differ only in bit 0 therefore differ in isTopLevel.
      this.flags = flags >> 1;
   }

   @Override
   public boolean equals(Object other) {
      FunctionReferenceBase that;
      // An identical reference is equal at once; otherwise the other object must be a
      // FunctionReferenceBase matching on every field, with the cheap boolean and int checks
      // running before the object comparisons.
      if(this == other) {
         that = (FunctionReferenceBase)other;
      } else {
         if(!(other instanceof FunctionReferenceBase)) {
            return false;
         }

         that = (FunctionReferenceBase)other;
         if(this.isTopLevel != that.isTopLevel || this.arity != that.arity || this.flags != that.flags || !EqualityUtils.areEqual(this.receiver, that.receiver) || !EqualityUtils.areEqual(this.owner, that.owner) || !this.name.equals(that.name) || !this.signature.equals(that.signature)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int getArity() {
      return this.arity;
   }

   public DeclarationContainer getOwner() {
      Object result;
      // No owner gives null; a top-level owner is wrapped in a new PackageDeclarationRef on every
      // call, and any other owner goes through ReflectionSupport.getOrCreateClass.
      if(this.owner == null) {
         result = null;
      } else if(this.isTopLevel) {
         // Calling getClass on factory throws NullPointerException if factory is null, before any
         // owner object is made.
         ReflectionSupport.factory.getClass();
         result = new PackageDeclarationRef(this.owner);
      } else {
         result = ReflectionSupport.getOrCreateClass(this.owner);
      }

      return (DeclarationContainer)result;
   }

   @Override
   public int hashCode() {
      int receiverHash;
      if(this.receiver != null) {
         receiverHash = this.receiver.hashCode();
      } else {
         receiverHash = 0;
      }

      // A null receiver or owner counts as 0, so with both null the value passed to hashCombine is
      // 31 * (0 + 0) = 0.
      int scaledReceiverHash = 31 * receiverHash;
      int ownerHash;
      if(this.owner != null) {
         ownerHash = this.owner.hashCode();
      } else {
         ownerHash = 0;
      }

      int combined = ConversionUtils.hashCombine(ConversionUtils.hashCombine(31 * (scaledReceiverHash + ownerHash), 31, this.name), 31, this.signature);

      int topLevelHash;
      if(this.isTopLevel) {
         // 1231 and 1237 are the values Boolean.hashCode gives for true and false. With true,
         // combined 0, arity 2 and flags 0, the result is 31 * (31 * 1231 + 2) + 0 = 1183053.
         topLevelHash = 1231;
      } else {
         topLevelHash = 1237;
      }

      return 31 * (31 * (topLevelHash + combined) + this.arity) + this.flags;
   }

   @Override
   public String toString() {
      ReflectionSupport.factory.getClass();
      return LambdaRenderer.render(this);
   }
}
