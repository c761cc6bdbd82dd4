/*
 * Picks and builds the MediaRenderer for one MediaInstruction, based on the instruction's
 * MediaType. A static table maps MediaTypes to stateless RendererCreator constants.
 * createRendererForMediaType looks the type up and falls back to the DIRECT creator when there is
 * no entry. It then calls the creator with this factory instance, so the creator can reach the
 * matching injected per-network factory through a private helper. Only the direct path uses the
 * extra data argument, turning it into a String; all other paths ignore it. The table is filled
 * once when the class loads and is only read afterwards.
 */
package com.eldevia.mobile.sdk.media.content.impl;

import com.eldevia.mobile.sdk.data.domain.MediaInstruction;
import com.eldevia.mobile.sdk.data.domain.MediaType;
import com.eldevia.mobile.sdk.media.content.MediaRenderer;
import com.eldevia.mobile.sdk.media.content.impl.admob.AdMobRendererFactory;
import com.eldevia.mobile.sdk.media.content.impl.admob.DfpRendererFactory;
import com.eldevia.mobile.sdk.media.content.impl.aol.AolRendererFactory;
import com.eldevia.mobile.sdk.media.content.impl.applovin.AppLovinRendererFactory;
import com.eldevia.mobile.sdk.media.content.impl.direct.DirectRendererFactory;
import com.eldevia.mobile.sdk.media.content.impl.facebook.FacebookRendererFactory;
import com.eldevia.mobile.sdk.media.content.impl.facebooknative.FacebookNativeRendererFactory;
import com.eldevia.mobile.sdk.media.content.impl.fake.FakeRendererFactory;
import com.eldevia.mobile.sdk.media.content.impl.flurry.FlurryRendererFactory;
import com.eldevia.mobile.sdk.media.content.impl.inmobi.InMobiRendererFactory;
import com.eldevia.mobile.sdk.media.content.impl.mopub.MoPubRendererFactory;
import com.eldevia.mobile.sdk.media.content.impl.smaato.SmaatoRendererProvider;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Responsible for creating the appropriate
 * media renderer for a given mediaType.
 */
@Singleton
public class MediaRendererFactory {

  /**
   * Strategy constants live in the interface so the static lookup table can refer to them without
   * an instance. Each one receives the owning factory as a parameter and forwards to that
   * factory's private create method for its network, which is how a static table reaches
   * per-instance injected dependencies.
   */
  private interface RendererCreator {
    RendererCreator MOPUB = new RendererCreator() {
      @Override
      public MediaRenderer create(MediaRendererFactory factory, MediaInstruction instruction,
          Object data) {
        return factory.createMoPubRenderer(instruction);
      }
    };
    RendererCreator ADMOB = new RendererCreator() {
      @Override
      public MediaRenderer create(MediaRendererFactory factory, MediaInstruction instruction,
          Object data) {
        return factory.createAdMobRenderer(instruction);
      }
    };
    RendererCreator DFP = new RendererCreator() {
      @Override
      public MediaRenderer create(MediaRendererFactory factory, MediaInstruction instruction,
          Object data) {
        return factory.createDfpRenderer(instruction);
      }
    };
    RendererCreator FACEBOOK = new RendererCreator() {
      @Override
      public MediaRenderer create(MediaRendererFactory factory, MediaInstruction instruction,
          Object data) {
        return factory.createFacebookRenderer(instruction);
      }
    };
    RendererCreator FACEBOOK_NATIVE = new RendererCreator() {
      @Override
      public MediaRenderer create(MediaRendererFactory factory, MediaInstruction instruction,
          Object data) {
        return factory.createFacebookNativeRenderer(instruction);
      }
    };
    RendererCreator FLURRY = new RendererCreator() {
      @Override
      public MediaRenderer create(MediaRendererFactory factory, MediaInstruction instruction,
          Object data) {
        return factory.createFlurryRenderer(instruction);
      }
    };
    /**
     * The only creator that passes data through; it also serves HTML and any MediaType missing
     * from the table.
     */
    RendererCreator DIRECT = new RendererCreator() {
      @Override
      public MediaRenderer create(MediaRendererFactory factory, MediaInstruction instruction,
          Object data) {
        return factory.createDirectRenderer(instruction, data);
      }
    };
    RendererCreator FAKE = new RendererCreator() {
      @Override
      public MediaRenderer create(MediaRendererFactory factory, MediaInstruction instruction,
          Object data) {
        return factory.createFakeRenderer(instruction);
      }
    };
    RendererCreator AOL = new RendererCreator() {
      @Override
      public MediaRenderer create(MediaRendererFactory factory, MediaInstruction instruction,
          Object data) {
        return factory.createAolRenderer(instruction);
      }
    };
    RendererCreator INMOBI = new RendererCreator() {
      @Override
      public MediaRenderer create(MediaRendererFactory factory, MediaInstruction instruction,
          Object data) {
        return factory.createInMobiRenderer(instruction);
      }
    };
    RendererCreator SMAATO = new RendererCreator() {
      @Override
      public MediaRenderer create(MediaRendererFactory factory, MediaInstruction instruction,
          Object data) {
        return factory.createSmaatoRenderer(instruction);
      }
    };
    RendererCreator APPLOVIN = new RendererCreator() {
      @Override
      public MediaRenderer create(MediaRendererFactory factory, MediaInstruction instruction,
          Object data) {
        return factory.createAppLovinRenderer(instruction);
      }
    };
    /**
     * Builds a renderer for the instruction from the given factory's injected dependencies; data
     * is consumed only by the DIRECT implementation.
     */
    MediaRenderer create(MediaRendererFactory factory, MediaInstruction instruction, Object data);
  }

  /**
   * Per-network renderer factories supplied by injection; each is used by exactly one private
   * create method below.
   */
  private final MoPubRendererFactory mopubFactory;
  private final AdMobRendererFactory admobFactory;
  private final DirectRendererFactory directFactory;
  private final FacebookRendererFactory facebookFactory;
  private final FacebookNativeRendererFactory facebookNativeFactory;
  private final FakeRendererFactory fakeFactory;
  private final AolRendererFactory aolFactory;
  private final DfpRendererFactory dfpFactory;
  private final InMobiRendererFactory inMobiFactory;
  private final SmaatoRendererProvider smaatoProvider;
  private final FlurryRendererFactory flurryFactory;
  private final AppLovinRendererFactory appLovinFactory;

  /**
   * Stores the injected factories unchanged; MediaRendererFactory_Factory passes its providers'
   * values in this parameter order.
   */
  @Inject
  public MediaRendererFactory(
      MoPubRendererFactory mopubFactory,
      AdMobRendererFactory admobFactory,
      DirectRendererFactory directFactory,
      FacebookRendererFactory facebookFactory,
      FacebookNativeRendererFactory facebookNativeFactory,
      FakeRendererFactory fakeFactory,
      AolRendererFactory aolFactory,
      DfpRendererFactory dfpFactory,
      InMobiRendererFactory inMobiFactory,
      SmaatoRendererProvider smaatoProvider,
      FlurryRendererFactory flurryFactory,
      AppLovinRendererFactory appLovinFactory) {
    this.mopubFactory = mopubFactory;
    this.admobFactory = admobFactory;
    this.directFactory = directFactory;
    this.facebookFactory = facebookFactory;
    this.facebookNativeFactory = facebookNativeFactory;
    this.fakeFactory = fakeFactory;
    this.aolFactory = aolFactory;
    this.dfpFactory = dfpFactory;
    this.inMobiFactory = inMobiFactory;
    this.smaatoProvider = smaatoProvider;
    this.flurryFactory = flurryFactory;
    this.appLovinFactory = appLovinFactory;
  }

  /**
   * Static and only read after the class is initialized; a MediaType with no entry here is
   * rendered through DIRECT.
   */
  private static final Map<MediaType, RendererCreator> creatorsByMediaType = new HashMap<>();

  static {
    creatorsByMediaType.put(MediaType.MOPUB, RendererCreator.MOPUB);
    creatorsByMediaType.put(MediaType.ADMOB, RendererCreator.ADMOB);
    creatorsByMediaType.put(MediaType.DFP, RendererCreator.DFP);
    creatorsByMediaType.put(MediaType.FACEBOOK, RendererCreator.FACEBOOK);
    creatorsByMediaType.put(MediaType.FACEBOOK_NATIVE, RendererCreator.FACEBOOK_NATIVE);
    creatorsByMediaType.put(MediaType.FLURRY, RendererCreator.FLURRY);
    creatorsByMediaType.put(MediaType.DIRECT, RendererCreator.DIRECT);
    // HTML has no creator of its own and reuses DIRECT, so an HTML instruction reaches
    // directFactory with data.toString() as its second argument, exactly like a DIRECT one.
    creatorsByMediaType.put(MediaType.HTML, RendererCreator.DIRECT);
    creatorsByMediaType.put(MediaType.FAKE, RendererCreator.FAKE);
    creatorsByMediaType.put(MediaType.AOL, RendererCreator.AOL);
    creatorsByMediaType.put(MediaType.INMOBI, RendererCreator.INMOBI);
    creatorsByMediaType.put(MediaType.SMAATO, RendererCreator.SMAATO);
    creatorsByMediaType.put(MediaType.APPLOVIN, RendererCreator.APPLOVIN);
  }


  /**
   * Example: an instruction of type MediaType.SMAATO finds RendererCreator.SMAATO, which calls
   * createSmaatoRenderer and returns smaatoProvider.get(instruction), ignoring data. For a type
   * absent from the table, or a null type, the lookup yields null and the DIRECT creator runs
   * instead, so data must then be non-null. mediaInstruction itself must be non-null because its
   * type is read first.
   */
  public MediaRenderer createRendererForMediaType(MediaInstruction mediaInstruction, Object data) {
    RendererCreator rendererCreator = creatorsByMediaType.get(mediaInstruction.getMediaType());
    if (rendererCreator == null) {
      // Default behaviour
      rendererCreator = RendererCreator.DIRECT;
    }

    // Passing this lets the static creator call the private helper on the current instance.
    return rendererCreator.create(this, mediaInstruction, data);
  }

  /**
   * Each helper below forwards to one injected factory and returns its result as is, with no
   * caching.
   */
  private MediaRenderer createMoPubRenderer(MediaInstruction mediaInstruction) {
    return mopubFactory.createNew(mediaInstruction);
  }

  private MediaRenderer createAdMobRenderer(MediaInstruction mediaInstruction) {
    return admobFactory.createNew(mediaInstruction);
  }

  private MediaRenderer createFacebookRenderer(MediaInstruction mediaInstruction) {
    return facebookFactory.createNew(mediaInstruction);
  }

  private MediaRenderer createFacebookNativeRenderer(MediaInstruction mediaInstruction) {
    return facebookNativeFactory.createNew(mediaInstruction);
  }

  private MediaRenderer createFlurryRenderer(MediaInstruction mediaInstruction) {
    return flurryFactory.createNew(mediaInstruction);
  }

  /**
   * data.toString() throws NullPointerException when data is null, so callers on the direct, HTML
   * or fallback path must supply data; DirectRendererFactory receives only its string form.
   */
  private MediaRenderer createDirectRenderer(MediaInstruction mediaInstruction, Object data) {
    return directFactory.createNew(mediaInstruction, data.toString());
  }

  /**
   * The fake factory is reached through create rather than createNew.
   */
  private MediaRenderer createFakeRenderer(MediaInstruction instruction) {
    return fakeFactory.create(instruction);
  }

  private MediaRenderer createAolRenderer(MediaInstruction instruction) {
    return aolFactory.createNew(instruction);
  }

  private MediaRenderer createInMobiRenderer(MediaInstruction instruction) {
    return inMobiFactory.createNew(instruction);
  }

  /**
   * Smaato is reached through a provider's get method with the instruction, unlike the other
   * networks' createNew.
   */
  private MediaRenderer createSmaatoRenderer(MediaInstruction instruction) {
    return smaatoProvider.get(instruction);
  }

  /**
   * DFP shares the AdMob package but has its own factory and its own table entry.
   */
  private MediaRenderer createDfpRenderer(MediaInstruction instruction) {
    return dfpFactory.createNew(instruction);
  }

  private MediaRenderer createAppLovinRenderer(MediaInstruction instruction) {
    return appLovinFactory.createNew(instruction);
  }
}
