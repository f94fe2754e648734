/*
 * Bundles many unrelated callbacks into one class: each static instance carries a kind code, and
 * the methods that serve more than one role switch on it. accept refreshes a banner ad or releases
 * a closable ad, and get reads measurement flags or starts a handler thread. create, parseKey and
 * parseSerializedKey build or parse Tink key material. The remaining methods ignore the kind. A
 * caller must use the constant whose kind matches the role, since an unmatched kind falls into a
 * default branch with different casts.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.RemoteException;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.spec.ECPoint;
import java.util.Collections;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;

public final class ServiceDispatcher implements ObjectConsumer,
    MacProvider,
    ModuleVersionResolver,
    ModuleVersionReader,
    EventListener,
    ParametersParser,
    PrimitiveFactory,
    KeyParser,
    KeyCreator,
    ValueSupplier,
    SerializedKeyParser,
    ResultListener,
    ResourceReleaser {
  /**
   * Each method's default branch takes any kind it does not name; for example, OVERLAY_HANDLER (3)
   * reaches the handler-thread branch of get.
   */
  public static final ServiceDispatcher BANNER_REFRESHER = new ServiceDispatcher(0);
  public static final ServiceDispatcher CLOSEABLE_RELEASER = new ServiceDispatcher(1);
  public static final ServiceDispatcher MAX_EXPERIMENT_IDS = new ServiceDispatcher(2);
  public static final ServiceDispatcher OVERLAY_HANDLER = new ServiceDispatcher(3);
  public static final ServiceDispatcher NOTIFY_APP_DELAY = new ServiceDispatcher(4);
  public static final ServiceDispatcher FLAG_VALUE = new ServiceDispatcher(7);
  public static final ServiceDispatcher CHACHA_PRIMITIVE_FACTORY = new ServiceDispatcher(9);
  public static final ServiceDispatcher AES_CTR_HMAC_KEY_PARSER = new ServiceDispatcher(10);
  public static final ServiceDispatcher CHACHA_KEY_PARSER = new ServiceDispatcher(11);
  public static final ServiceDispatcher PROTO_WRAPPER_FACTORY = new ServiceDispatcher(12);
  public static final ServiceDispatcher KEYSET_PRIMITIVE_FACTORY = new ServiceDispatcher(13);
  public static final ServiceDispatcher ECIES_KEY_PARSER = new ServiceDispatcher(14);
  public static final ServiceDispatcher DEFAULT_DISPATCH = new ServiceDispatcher(22);

  /**
   * Set at construction and never changed; it alone picks the branch in accept, get, create,
   * parseKey and parseSerializedKey.
   */
  public final int kind;

  public ServiceDispatcher(int kind) {
    this.kind = kind;
  }

  @Override
  public final void accept(Object value) {
    switch(this.kind) {
      case 0:
         {
          BannerAdHolder holder = (BannerAdHolder) value;
          // The holder stays locked through the whole refresh or callback against other code that
          // also synchronizes on it. The inner lock on the same holder is reentrant and adds no
          // wait.
          synchronized (holder) {
            if (holder.manager.shouldRefresh()) {
              AdRequestState state = holder.adState;
              AdRequestConfigBuilder request = state.request;
              AdTemplate template = holder.template;
              if (template != null) {
                // A rebuild happens only when a template exists and the state asks for one;
                // otherwise the current request is kept, so a null template leaves it unchanged.
                if (state.needsRebuild) {
                  request = AdUtils.rebuildRequest(holder.context, Collections.singletonList(template.content));
                }
              }

              synchronized (holder) {
                AdRequestState current = holder.adState;
                current.request = request;
                // The rebuild flag is reloaded from the settings, so the next refresh rebuilds
                // again only if settings.enabled is true.
                current.needsRebuild = holder.settings.enabled;
              }

              // refreshing is true only around loadAd. A RemoteException is logged, and the flag
              // is still cleared afterwards.
              state.refreshing = true;
              try {
                holder.loadAd(state.data);
              } catch (RemoteException e) {
                int logLevel = AdLog.LOG_LEVEL;
                AdLog.warn("Failed to refresh the banner ad.");
              }

              holder.adState.refreshing = false;
            } else {
              BannerAdManager manager = holder.manager;
              CounterLock lock = manager.refreshLock;
              RefreshCallback callback = manager.refreshCallback;
              int count;
              // Only the read of the count is under the counter lock; the callback runs after that
              // lock is released, while the holder is still locked.
              synchronized (lock) {
                count = lock.count;
              }

              callback.refreshTo(count);
            }
          }
          break;
        }
      case 1:
        ((ClosableAd) value).release();
        break;
      default:
        UnusedType ignored = (UnusedType) value;
    }
  }

  @Override
  public final Object createMac(String algorithm, Provider provider) throws NoSuchAlgorithmException {
    // With a null provider, JCA lookup walks the installed providers in preference order.
    // Otherwise the given provider must supply the algorithm, or NoSuchAlgorithmException is
    // thrown.
    Mac mac = provider == null ? Mac.getInstance(algorithm) : Mac.getInstance(algorithm, provider);
    return mac;
  }

  @Override
  public final Object get() {
    switch(this.kind) {
      case 2:
        {
          List ids = ExperimentConfig.IDS;
          ExperimentRegistry.flags.get();
          // Reads the experiment IDs and flag registry first, then narrows the long flag to int;
          // the flag's default here is 50.
          return (int) ((Long) MeasurementFlags.factory.createLong("measurement.experiment.max_ids", 50L, 21).get())
                  .longValue();
        }
      case 4:
        {
          List ids = ExperimentConfig.IDS;
          ExperimentRegistry.flags.get();
          // Same pattern: the delay in milliseconds has default 3000 and is narrowed to int.
          return (int) ((Long) MeasurementFlags.factory.createLong("measurement.rb.attribution.notify_app_delay_millis", 3000L, 30).get())
                  .longValue();
        }
      case 7:
        {
          FlagHolder holder = (FlagHolder) FlagRegistry.holder.source.instance;
          boolean enabled = (Boolean) FlagHolder.VALUE.get();
          return new Boolean(enabled);
        }
      default:
        // The thread must be started before getLooper, which returns null for a thread that is not
        // alive. Each call starts a new thread and returns a handler on its looper.
        HandlerThread thread = new HandlerThread("OverlayDisplayService", 10);
        thread.start();
        return new Handler(thread.getLooper());
    }
  }

  @Override
  public final int getLocalVersion(Context context, String moduleId) {
    // resolve reaches this method and getRemoteVersion through the reader it is given.
    return RemoteVersionLoader.loadLocalVersion(context, moduleId);
  }

  @Override
  public final int getRemoteVersion(Context context, String moduleId, boolean forceStaging) {
    return RemoteVersionLoader.loadVersion(context, moduleId, forceStaging);
  }

  @Override
  public final void onEvent(ProtoEvent event) {
  }

  @Override
  public final void onFailure(Throwable error) {
    AdLog.d("Notification of cache hit failed.");
  }

  @Override
  public final void onResult(Object result) {
    Void unused = (Void) result;
    AdLog.d("Notification of cache hit successful.");
  }

  @Override
  public final ModuleVersionState resolve(Context context, String moduleId, ModuleVersionReader reader) {
    ModuleVersionState state = new ModuleVersionState();
    state.localVersion = reader.getLocalVersion(context, moduleId);
    // 1 picks the remote module, -1 the local one, 0 neither
    int selection = 1;
    // The remote version is read with forceStaging set to true, after the local one.
    int remote = reader.getRemoteVersion(context, moduleId, true);
    state.remoteVersion = remote;
    int local = state.localVersion;
    // Example: local 0 and remote 0 return selection 0 before the versions are compared.
    if (local == 0 && remote == 0) {
      state.selection = 0;
      return state;
    }

    // Ties go to the local module: local 5 and remote 5 give -1. Local 3 and remote 5, or local 0
    // and remote 2, keep 1 and pick the remote.
    if (local >= remote) {
      selection = -1;
    }

    state.selection = selection;
    return state;
  }

  @Override
  public final Object create(KeyParams params) throws NoSuchAlgorithmException, NoSuchPaddingException {
    switch(this.kind) {
      case 9:
        {
          AesGcmKeyParams key = (AesGcmKeyParams) params;
          PrimitiveConstructor constructor = ChaChaPrimitiveRegistry.CONSTRUCTOR;
          try {
            // This first call only probes whether the JCE cipher can be created; a
            // GeneralSecurityException switches to the ChaChaAead path.
            ChaChaJceCipher.createCipher();
          } catch (GeneralSecurityException e) {
            // fall back when the JCE cipher is unavailable
            byte[] keyBytes = ((ByteSequence) key.keyBytes.value).toByteArray();
            byte[] prefix = key.outputPrefix.toByteArray();
            return new ChaChaAead(2, keyBytes, prefix);
          }
          // The cipher is created again so that its provider can be handed to the primitive.
          Cipher cipher = ChaChaJceCipher.createCipher();
          byte[] keyBytes = ((ByteSequence) key.keyBytes.value).toByteArray();
          byte[] prefix = key.outputPrefix.toByteArray();
          Provider provider = cipher.getProvider();
          return new ChaChaJceCipher(keyBytes, prefix, provider);
        }
      case 12:
        return new ProtoWrapperImpl((ProtoWrapper) params);
      default:
        {
          // The key manager is looked up by the template's type URL and must create a key, and the
          // built handle must validate without throwing; only then is a NoOpPrimitive returned.
          KeyTemplateProto template = ((KeyTemplateHolder) params).proto;
          Object materialType = template.materialType;
          KeyPrimitive primitive = (KeyPrimitive) KeyManagerRegistry.registry
                  .getKeyManager(KeyPrimitive.class, (String) template.typeUrl)
                  .createKey((KeyProto) template.value);
          KeysetHandleFactory.build((OutputVariant) template.data,
                                     (Integer) template.variant).validate();
          return new NoOpPrimitive();
        }
    }
  }

  @Override
  public final KeyData createKey(KeyMessage message) throws GeneralSecurityException {
    Ed25519Key key = (Ed25519Key) message;
    SerializerRegistration registration = Ed25519Serialization.REGISTRATION;
    // The KeyData pairs the Ed25519 private key type URL with the key serialized by
    // Ed25519Serialization and the private key material type.
    return KeyData.create("type.googleapis.com/google.crypto.tink.Ed25519PrivateKey",
                          Ed25519Serialization.toKeyValue(key.key),
                          KeyMaterialTypes.privateKeyType().toProto());
  }

  @Override
  public final OutputPrefixTypeHolder parseParameters(SerializedKey serialized) throws GeneralSecurityException {
    ProtoKeyTemplate template = (ProtoKeyTemplate) serialized.template;
    // Parameters are parsed only for the AES-CMAC type URL. Any other URL goes to checkArgument
    // with the URL in the message, and null is returned.
    if (template.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
      AesCmacKeyProto format;
      try {
        format = AesCmacKeyProto.parseFrom(template.getValue(), ParseRegistry.EMPTY);
      } catch (ProtoException e) {
        // A malformed proto is reported through ParseFailures.fail, and null is returned if that
        // call returns.
        ParseFailures.fail("Parsing AesCmacParameters failed: ", e);
        return null;
      }

      AesCmacParamsBuilder builder = AesCmacParams.builder();
      builder.setKeySize(format.getKeySize());
      builder.setTagSize(format.getParams().getTagSize());
      // The parameters carry only the key size, the tag size and the variant mapped from the
      // output prefix type.
      builder.variant = OutputPrefixMapping.toVariant(template.getOutputPrefixType());
      return builder.build();
    } else {
      Preconditions.checkArgument(MessageConcat.of("Wrong type URL in call to AesCmacProtoSerialization.parseParameters: ", template.getTypeUrl()));
      return null;
    }
  }

  @Override
  public final KeyParams parseKey(KeyTemplateProto template) throws GeneralSecurityException {
    AeadKey key = null;
    switch(this.kind) {
      case 10:
        {
          SerializerRegistration registration = AesCtrHmacAeadKeys.REGISTRATION;
          if (((String) template.typeUrl).equals("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey")) {
            try {
              KeyProto value = (KeyProto) template.value;
              ProtoExtensions extensions = ProtoExtensions.DEFAULT;
              int recursionLimit = ProtoDefaults.RECURSION_LIMIT;
              AesCtrHmacAeadKeyProto proto = AesCtrHmacAeadKeyProto.parseFrom(value, ProtoExtensions.EMPTY);
              // These version checks throw GeneralSecurityException, which the ProtoParseException
              // handler does not catch, so the caller gets it. The outer key and both inner keys
              // must each be version 0.
              if (proto.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
              }
              if (proto.getAesCtrKey().getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys inner AES CTR keys are accepted");
              }
              if (proto.getHmacKey().getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys inner HMAC keys are accepted");
              }
              ParametersBuilder parametersBuilder = new ParametersBuilder(6);
              // Key sizes come from the byte length of each stored key, so a 32-byte AES key gives
              // AES key size 32.
              parametersBuilder.setAesKeySize(proto.getAesCtrKey().getKeyValue().size());
              parametersBuilder.setHmacKeySize(proto.getHmacKey().getKeyValue().size());
              parametersBuilder.setIvSize(proto.getAesCtrKey().getParams().getIvSize());
              parametersBuilder.setTagSize(proto.getHmacKey().getParams().getTagSize());
              parametersBuilder.hashType = AesCtrHmacAeadKeys.toHashType(proto.getHmacKey().getParams().getHash());
              parametersBuilder.variant = AesCtrHmacAeadKeys.toVariant((OutputVariant) template.data);
              AeadParams parameters = parametersBuilder.build();
              KeyBuilder keyBuilder = new KeyBuilder(29);
              keyBuilder.parameters = parameters;
              byte[] aesKeyBytes = proto.getAesCtrKey().getKeyValue().toByteArray();
              keyBuilder.aesKey = new SecretValue(ByteSequence.copyOf(aesKeyBytes), 13);
              byte[] hmacKeyBytes = proto.getHmacKey().getKeyValue().toByteArray();
              keyBuilder.hmacKey = new SecretValue(ByteSequence.copyOf(hmacKeyBytes), 13);
              keyBuilder.idRequirement = (Integer) template.variant;
              key = keyBuilder.build();
            } catch (ProtoParseException e) {
              // On a parse failure key stays null, and null is returned if fail returns.
              KeyParseErrors.fail("Parsing AesCtrHmacAeadKey failed");
            }
          } else {
            Preconditions.checkArgument("Wrong type URL in call to AesCtrHmacAeadProtoSerialization.parseKey");
          }
          return key;
        }
      default:
        {
          SerializerRegistration registration = ChaChaKeys.REGISTRATION;
          if (((String) template.typeUrl).equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
            try {
              KeyProto value = (KeyProto) template.value;
              ProtoExtensions extensions = ProtoExtensions.DEFAULT;
              int recursionLimit = ProtoDefaults.RECURSION_LIMIT;
              ChaChaKeyProto proto = ChaChaKeyProto.parseFrom(value, ProtoExtensions.EMPTY);
              if (proto.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
              }
              // Only the outer version is checked here; the key is built from the variant, the key
              // bytes and the template's id requirement.
              ChaChaVariant variant = ChaChaKeys.toVariant((OutputVariant) template.data);
              byte[] keyBytes = proto.getKeyValue().toByteArray();
              key = AesGcmKeyParams.create(variant, new SecretValue(ByteSequence.copyOf(keyBytes), 13), (Integer) template.variant);
            } catch (ProtoParseException e) {
              KeyParseErrors.fail("Parsing ChaCha20Poly1305Key failed");
            }
          } else {
            Preconditions.checkArgument("Wrong type URL in call to ChaCha20Poly1305ProtoSerialization.parseKey");
          }
          return key;
        }
    }
  }

  @Override
  public final ObjectsUtil parseSerializedKey(SerializedKeyData data) throws GeneralSecurityException {
    ObjectsUtil result = null;
    switch(this.kind) {
      case 17:
        {
          String typeUrl = (String) data.typeUrl;
          // Kind 17 parses an HPKE public key. Its parameters come from the output prefix type and
          // the proto params, and the public key bytes are converted for the params' KEM id.
          if (typeUrl.equals("type.googleapis.com/google.crypto.tink.HpkePublicKey")) {
            try {
              HpkePublicKeyProto proto = HpkePublicKeyProto.parseFrom((ProtoBytes) data.value, ParseRegistry.EMPTY);
              if (proto.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
              }
              HpkeParams params = HpkeConversions.toParameters((PrefixTypeProto) data.outputPrefixType, proto.getParams());
              result = HpkePublic.create(params,
                                         HpkeConversions.toPublicKeyBytes(params.kemId, proto.getPublicKey().toByteArray()),
                                         (Integer) data.idRequirement);
            } catch (ProtoException e) {
              KeyParseErrors.fail("Parsing HpkePublicKey failed");
            }
          } else {
            Preconditions.checkArgument(MessageConcat.of("Wrong type URL in call to HpkeProtoSerialization.parsePublicKey: ", typeUrl));
          }
          return result;
        }
      default:
        {
          String typeUrl = (String) data.typeUrl;
          Integer idRequirement = (Integer) data.idRequirement;
          // The default branch parses an ECIES private key, whose embedded public key must also be
          // version 0.
          if (typeUrl.equals("type.googleapis.com/google.crypto.tink.EciesAeadHkdfPrivateKey")) {
            try {
              EciesPrivateKeyProto privateProto = EciesPrivateKeyProto.parseFrom((ProtoBytes) data.value, ParseRegistry.EMPTY);
              if (privateProto.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
              }
              EciesPublicKeyProto publicProto = privateProto.getPublicKey();
              if (publicProto.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
              }
              EciesParams params = EciesConversions.toParameters((PrefixTypeProto) data.outputPrefixType, publicProto.getParams());
              // X25519 keys keep the raw X bytes as the public key. Other curves build an ECPoint
              // from X and Y and a BigInteger private scalar.
              if (params.curveType.equals(EciesCurveType.X25519)) {
                EciesPublic publicKey = EciesPublic.createX25519(params, ByteArrayValue.copyOf(publicProto.getX().toByteArray()), idRequirement);
                byte[] privateBytes = privateProto.getKeyValue().toByteArray();
                result = EciesPrivate.createX25519(publicKey, new SecretValue(ByteArrayValue.copyOf(privateBytes), 21));
              } else {
                EciesPublic publicKey = EciesPublic.createNist(params,
                        new ECPoint(BigIntegers.fromUnsignedBytes(publicProto.getX().toByteArray()),
                                    BigIntegers.fromUnsignedBytes(publicProto.getY().toByteArray())),
                        idRequirement);
                BigInteger privateValue = BigIntegers.fromUnsignedBytes(privateProto.getKeyValue().toByteArray());
                result = EciesPrivate.createNist(publicKey, new SecretBigInteger(privateValue));
              }
            } catch (ProtoException | IllegalArgumentException e) {
              KeyParseErrors.fail("Parsing EcdsaPrivateKey failed");
            }
          } else {
            // For a wrong type URL, checkArgument gets a message holding the URL, and null is
            // returned if it returns.
            Preconditions.checkArgument(MessageConcat.of("Wrong type URL in call to EciesProtoSerialization.parsePrivateKey: ", typeUrl));
          }
          return result;
        }
    }
  }
}
