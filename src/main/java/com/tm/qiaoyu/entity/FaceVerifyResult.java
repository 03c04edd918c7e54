package com.tm.qiaoyu.entity;

/** The face-verification result of a real-name check, from POST api/user/api/IdentityFace. */
public final class FaceVerifyResult {
}
