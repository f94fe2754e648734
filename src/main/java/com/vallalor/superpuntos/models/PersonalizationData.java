package com.vallalor.superpuntos.models;

/** Answer of the personalization endpoint; no present code reads its content. */
public class PersonalizationData {
}
