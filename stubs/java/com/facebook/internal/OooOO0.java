// Stand-in for com.facebook.internal.OooOO0 (Facebook SDK CallbackManagerImpl.RequestCodeOffset, obfuscated name).
package com.facebook.internal;

/** The request codes the SDK's activities answer under, from 0xface on. */
public enum OooOO0 {
    Login, Share, Message, Like, GameRequest, AppGroupCreate, AppGroupJoin, AppInvite, DeviceShare,
    GamingFriendFinder, GamingGroupIntegration, Referral, GamingContextCreate, GamingContextSwitch,
    GamingContextChoose, TournamentShareDialog, TournamentJoinDialog;

    /** The request code. */
    public int OooO00o() {
        return 0xface + ordinal();
    }
}
