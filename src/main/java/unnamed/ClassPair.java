/*
 * Groups two Class values with a Glide ResourceDecoder, holding no logic.
 */
package unnamed;

import com.bumptech.glide.load.ResourceDecoder;

public final class ClassPair
{
    public Class fromType;
    public Class toType;
    public ResourceDecoder converter;
}
