package unnamed;


import androidx.compose.ui.layout.ContentScale;
import java.lang.invoke.VarHandle;
import java.nio.charset.StandardCharsets;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameters;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

import org.apache.hc.core5.util.CharArrayBuffer;

public final class CommonHelpers implements WzImporterJar, WzHeader, ContainerWalker,
        Dismissable, JcaHelper, VElementWalker {

    public CommonHelpers() {
    }

    public CommonHelpers(int variant) {
    }

    @Override
    public void onDismissed() {

    }

    @Override
    public Cipher getCipher(String transformation) throws NoSuchAlgorithmException, NoSuchPaddingException {
        return Cipher.getInstance(transformation);
    }

    @Override
    public AlgorithmParameterGenerator getAlgorithmParameterGenerator(String transformation) throws NoSuchAlgorithmException {
        return AlgorithmParameterGenerator.getInstance(transformation);
    }

    @Override
    public SecretKeyFactory getSecretKeyFactory(String transformation) throws NoSuchAlgorithmException {
        return SecretKeyFactory.getInstance(transformation);
    }

    @Override
    public KeyFactory getKeyFactory(String transformation) throws NoSuchAlgorithmException {
        return KeyFactory.getInstance(transformation);
    }

    @Override
    public AlgorithmParameters getAlgorithmParameters(String transformation) throws NoSuchAlgorithmException {
        return AlgorithmParameters.getInstance(transformation);
    }

    public static MessageEntity toEntity(MessageModel2 message) {
        MessageEntity result;
        if (message instanceof ReportEntry) {
            result = new ReportEntryEntity(((ReportEntry) message).id, ((ReportEntry) message).label, ((ReportEntry) message).detail, ((ReportEntry) message).note, ((ReportEntry) message).items);
        } else if (message instanceof Bot) {
            BotEntity entity = new BotEntity("", "", "", EmptyList.INSTANCE);
            entity.id = ((Bot) message).id;
            entity.label = ((Bot) message).label;
            VarHandle.storeStoreFence();
            result = entity;
        } else if (message instanceof CountedMessage) {
            result = new CountedMessageEntity(((CountedMessage) message).number, ((CountedMessage) message).id, ((CountedMessage) message).label, ((CountedMessage) message).note);
        } else if (message instanceof FlaggedMessage) {
            result = new FlaggedMessageEntity(((FlaggedMessage) message).number, ((FlaggedMessage) message).id, ((FlaggedMessage) message).label, ((FlaggedMessage) message).note);
        } else if (message instanceof IndexedMessage) {
            IndexedMessage indexed = (IndexedMessage) message;
            NullChecks.checkAllNotNull(indexed.id, indexed.label, indexed.note);
            IndexedMessageEntity entity = new IndexedMessageEntity("", "", indexed.note, EmptyList.INSTANCE);
            entity.id = indexed.id;
            entity.label = indexed.label;
            entity.number = indexed.number;
            entity.note = indexed.note;
            VarHandle.storeStoreFence();
            result = entity;
        } else if (message instanceof TaggedListMessage) {
            result = new TaggedListMessageEntity(((TaggedListMessage) message).id, ((TaggedListMessage) message).label, ((TaggedListMessage) message).detail, ((TaggedListMessage) message).note, ((TaggedListMessage) message).items, ((TaggedListMessage) message).extra);
        } else if (message instanceof Bot2) {
            Bot2Entity entity = new Bot2Entity("", "", "", EmptyList.INSTANCE);
            entity.id = ((Bot2) message).id;
            entity.label = ((Bot2) message).label;
            VarHandle.storeStoreFence();
            result = entity;
        } else {
            Failures.unreachable();
            result = null;
        }

        return result;

    }

    public static MessageModel2 toModel(MessageEntity message) {
        MessageModel2 result;
        if (message instanceof ReportEntryEntity) {
            result = new ReportEntry(((ReportEntryEntity) message).id, ((ReportEntryEntity) message).label, ((ReportEntryEntity) message).detail, ((ReportEntryEntity) message).note, ((ReportEntryEntity) message).items);
        } else if (message instanceof BotEntity) {
            result = new Bot(((BotEntity) message).id, ((BotEntity) message).label);
        } else if (message instanceof CountedMessageEntity) {
            result = new CountedMessage(((CountedMessageEntity) message).number, ((CountedMessageEntity) message).id, ((CountedMessageEntity) message).label, ((CountedMessageEntity) message).note);
        } else if (message instanceof FlaggedMessageEntity) {
            result = new FlaggedMessage(1, ((FlaggedMessageEntity) message).id, ((FlaggedMessageEntity) message).label, ((FlaggedMessageEntity) message).note);
        } else if (message instanceof IndexedMessageEntity) {
            result = new IndexedMessage(((IndexedMessageEntity) message).number, ((IndexedMessageEntity) message).id, ((IndexedMessageEntity) message).label, ((IndexedMessageEntity) message).note);
        } else if (message instanceof TaggedListMessageEntity) {
            result = new TaggedListMessage(((TaggedListMessageEntity) message).id, ((TaggedListMessageEntity) message).label, ((TaggedListMessageEntity) message).detail, ((TaggedListMessageEntity) message).note, ((TaggedListMessageEntity) message).items, ((TaggedListMessageEntity) message).extra);
        } else if (message instanceof Bot2Entity) {
            result = new Bot2(((Bot2Entity) message).id, ((Bot2Entity) message).label);
        } else {
            Failures.unreachable();
            result = null;
        }

        return result;

    }

    public static CommonHelpers instance = null;
    public static final CommonHelpers variantB = new CommonHelpers(0);
    public static final CommonHelpers variantC = new CommonHelpers(0);
    public static final CommonHelpers variantD = new CommonHelpers(0);
    public static final CommonHelpers variantE = new CommonHelpers(0);
    public static final CommonHelpers variantF = new CommonHelpers(0);
    public static final CommonHelpers variantG = new CommonHelpers(0);
    public static final CommonHelpers variantH = new CommonHelpers(0);
    public static final CommonHelpers variantI = new CommonHelpers(0);
}
