/*
 * Converts colour spaces between Compose's colorspace model and android.graphics.ColorSpace in
 * both directions. Each direction first checks sixteen fixed pairs of a Compose constant and a
 * platform Named space. Then it rebuilds any other RGB space from its parts and falls back to the
 * sRGB pairing for anything else. Since a and b list the same sixteen pairs, a named space
 * round-trips to itself.
 */
package androidx.compose.ui.graphics

import android.graphics.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.compose.ui.graphics.colorspace.TransferParameters
import androidx.compose.ui.graphics.colorspace.WhitePoint

object O {

    /**
     * Compose to platform. Named constants are matched by equality before the is Rgb test, so a
     * space equal to one of them gets the platform Named space. Any other non-Rgb space becomes
     * platform SRGB.
     */
    @JvmStatic
    fun a(colorSpaceBase: androidx.compose.ui.graphics.colorspace.ColorSpace): ColorSpace {
        return when (colorSpaceBase) {
            ColorSpaces.c -> ColorSpace.get(ColorSpace.Named.SRGB)

            ColorSpaces.o -> ColorSpace.get(ColorSpace.Named.ACES)

            ColorSpaces.p -> ColorSpace.get(ColorSpace.Named.ACESCG)

            ColorSpaces.m -> ColorSpace.get(ColorSpace.Named.ADOBE_RGB)

            ColorSpaces.h -> ColorSpace.get(ColorSpace.Named.BT2020)

            ColorSpaces.g -> ColorSpace.get(ColorSpace.Named.BT709)

            ColorSpaces.r -> ColorSpace.get(ColorSpace.Named.CIE_LAB)

            ColorSpaces.q -> ColorSpace.get(ColorSpace.Named.CIE_XYZ)

            ColorSpaces.i_3 -> ColorSpace.get(ColorSpace.Named.DCI_P3)

            ColorSpaces.j -> ColorSpace.get(ColorSpace.Named.DISPLAY_P3)

            ColorSpaces.e -> ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB)

            ColorSpaces.f -> ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB)

            ColorSpaces.d -> ColorSpace.get(ColorSpace.Named.LINEAR_SRGB)

            ColorSpaces.k -> ColorSpace.get(ColorSpace.Named.NTSC_1953)

            ColorSpaces.n -> ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB)

            ColorSpaces.l -> ColorSpace.get(ColorSpace.Named.SMPTE_C)

            is Rgb -> {
                // d_3's a() supplies the chromaticities. g, when present, is repacked as fields b
                // through g and then a. The if/else is the branch value, so each arm's final call
                // yields the result; the second arm passes K(l), L(o), e_3 and f instead.
                val platformChromaticities = colorSpaceBase.d_3.a()
                val transferParameters = colorSpaceBase.g?.let {
                    androidx.compose.ui.autofill.e.i()
                    androidx.compose.ui.autofill.n.e(
                        it.b, it.c, it.d, it.e, it.f, it.g, it.a
                    )
                }
                if (transferParameters != null) {
                    F.i()
                    androidx.compose.ui.autofill.b.d(
                        colorSpaceBase.a_4, colorSpaceBase.h, platformChromaticities,
                        transferParameters
                    )
                } else {
                    F.i()
                    androidx.compose.ui.autofill.c.e(
                        colorSpaceBase.a_4, colorSpaceBase.h, platformChromaticities,
                        K(colorSpaceBase.l), L(colorSpaceBase.o),
                        colorSpaceBase.e_3, colorSpaceBase.f
                    )
                }
            }

            else -> ColorSpace.get(ColorSpace.Named.SRGB)
        }
    }

    /**
     * Platform to Compose. An id equal to a Named ordinal maps to its paired constant before the
     * Rgb test is reached.
     */
    @JvmStatic
    fun b(colorSpace: ColorSpace): androidx.compose.ui.graphics.colorspace.ColorSpace {
        val id = colorSpace.id
        return when {
            id == ColorSpace.Named.SRGB.ordinal -> ColorSpaces.c

            id == ColorSpace.Named.ACES.ordinal -> ColorSpaces.o

            id == ColorSpace.Named.ACESCG.ordinal -> ColorSpaces.p

            id == ColorSpace.Named.ADOBE_RGB.ordinal -> ColorSpaces.m

            id == ColorSpace.Named.BT2020.ordinal -> ColorSpaces.h

            id == ColorSpace.Named.BT709.ordinal -> ColorSpaces.g

            id == ColorSpace.Named.CIE_LAB.ordinal -> ColorSpaces.r

            id == ColorSpace.Named.CIE_XYZ.ordinal -> ColorSpaces.q

            id == ColorSpace.Named.DCI_P3.ordinal -> ColorSpaces.i_3

            id == ColorSpace.Named.DISPLAY_P3.ordinal -> ColorSpaces.j

            id == ColorSpace.Named.EXTENDED_SRGB.ordinal -> ColorSpaces.e

            id == ColorSpace.Named.LINEAR_EXTENDED_SRGB.ordinal -> ColorSpaces.f

            id == ColorSpace.Named.LINEAR_SRGB.ordinal -> ColorSpaces.d

            id == ColorSpace.Named.NTSC_1953.ordinal -> ColorSpaces.k

            id == ColorSpace.Named.PRO_PHOTO_RGB.ordinal -> ColorSpaces.n

            id == ColorSpace.Named.SMPTE_C.ordinal -> ColorSpaces.l

            colorSpace is ColorSpace.Rgb -> {
                val transferParameters = colorSpace.getTransferParameters()
                // Three values are normalised by their sum: (1, 1, 2) has sum 4 and gives (0.25,
                // 0.25). Otherwise the first two values are used as they are.
                val whitePoint = if (colorSpace.getWhitePoint().size == 3) {
                    val wX = colorSpace.getWhitePoint()[0]
                    val wY = colorSpace.getWhitePoint()[1]
                    val wZ = colorSpace.getWhitePoint()[2]
                    val sum = wX + wY + wZ
                    WhitePoint(wX / sum, wY / sum)
                } else {
                    WhitePoint(
                        colorSpace.getWhitePoint()[0],
                        colorSpace.getWhitePoint()[1]
                    )
                }
                // The rebuild keeps the name, primaries, transform and id. N(colorSpace, 0)
                // applies the platform eotf through N.e, and the transfer parameters pass the
                // platform g first.
                Rgb(
                    colorSpace.getName(),
                    colorSpace.getPrimaries(),
                    whitePoint,
                    colorSpace.getTransform(),
                    M(colorSpace, 0),
                    N(colorSpace, 0),
                    androidx.browser.trusted.b.a(colorSpace),
                    androidx.browser.trusted.c.a(colorSpace),
                    transferParameters?.let {
                        TransferParameters(
                            it.g, it.a, it.b, it.c, it.d, it.e, it.f
                        )
                    },
                    colorSpace.getId()
                )
            }

            else -> ColorSpaces.c
        }
    }
}
