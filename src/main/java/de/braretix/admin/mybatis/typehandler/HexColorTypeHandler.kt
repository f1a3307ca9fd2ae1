package de.braretix.admin.mybatis.typehandler

import de.braretix.admin.model.HexColor
import de.braretix.admin.mybatis.toolbox.type.StringBasedTypeHandler
import org.apache.ibatis.type.MappedTypes

@MappedTypes(HexColor::class)
internal class HexColorTypeHandler : StringBasedTypeHandler<HexColor>(HexColor::fromString, HexColor::toString)
